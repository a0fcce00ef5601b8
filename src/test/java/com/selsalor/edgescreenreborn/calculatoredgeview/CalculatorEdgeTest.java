/*
 * Drives the calculator edge panel through its own keypad. panel builds a CalculatorEdgeView for a
 * stored edge and waits for its history, key finds a key's view by its label, and the tests read
 * the two display lines. One test follows typing, copying and the history across a rebuilt panel.
 * One checks the expression engine case by case. One saves colours in the settings screen and
 * watches the open panel repaint.
 */
package com.selsalor.edgescreenreborn.calculatoredgeview;

import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.app;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.dy0;
import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorEdgeView;
import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CalculatorEdgeTest {

    /** The panel as EdgeView builds it for the edge's row, once its style and history are loaded. */
    private static CalculatorEdgeView panel(dy0 edge) throws Exception {
        CalculatorEdgeView view = new CalculatorEdgeView(app());
        view.setEdgeViewModel(edge);
        view.setActionEvent(new EdgeSteps.Closer());
        // Waits for historyAdapter to appear before laying out, so callers can count history rows
        // at once.
        until(() -> view.historyAdapter != null);
        // The 1000-pixel height gives the keypad grid room to bind the view holders that key
        // fetches by position.
        EdgeSteps.layout(view, 1000);
        return view;
    }

    private static View key(CalculatorEdgeView view, char key) {
        // 'D' stands for the DEL label. Any other character must equal a label exactly, or indexOf
        // gives -1 and the holder lookup fails.
        int position = Arrays.asList(view.buttonLabels).indexOf(key == 'D' ? "DEL" : String.valueOf(key));
        // Laid out again before each lookup, since a press can change the panel, such as by
        // showing the history list.
        EdgeSteps.layout(view, 1000);
        return view.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_key);
    }

    /** Taps the keypad keys, one per character (D = DEL). */
    private static void type(CalculatorEdgeView view, String keys) {
        for (char c : keys.toCharArray()) {
            key(view, c).performClick();
        }
    }

    private static String primary(CalculatorEdgeView view) {
        return view.displayPrimary.getText().toString();
    }

    private static String secondary(CalculatorEdgeView view) {
        return view.displaySecondary.getText().toString();
    }

    @Test
    public void keypadComputesAndTheHistoryOutlivesARestartUntilCleared() throws Exception {
        EdgeSteps.manager(5);
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_CALCULATOR_EDGE");
        CalculatorEdgeView view = panel(edge);

        // A tap on DEL drops one character, so 1, 2, DEL leaves 1.
        type(view, "12D");
        assertEquals("1", primary(view));
        // A long press on DEL clears the whole entry.
        key(view, 'D').performLongClick();
        assertEquals("", primary(view));

        type(view, "2+3×4");
        assertEquals("2+3×4", primary(view));
        // The second line previews the result before = is pressed. 14 rather than 20 shows that ×
        // is applied before +.
        assertEquals("14", secondary(view));
        // A long press on the first line copies the expression, not the preview.
        view.displayPrimary.performLongClick();
        assertEquals("2+3×4", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        type(view, "=");
        assertEquals("14", primary(view));
        assertEquals(View.VISIBLE, view.mRecyclerViewHistory.getVisibility());

        // A fresh panel for the same edge must read the one entry back from storage, which is what
        // lets the history outlive a restart.
        CalculatorEdgeView again = panel(edge);
        assertEquals(1, again.historyAdapter.getItemCount());
        again.mRecyclerViewHistory.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("14", primary(again));
        assertEquals("14", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app().getString(R.string.copy_to_clipboard), ShadowToast.getTextOfLatestToast());

        again.btnClearHistory.performClick();
        // Clearing must leave an empty string stored under the edge.b key.
        assertEquals("", bt0.a(app()).a("" + edge.b, "x"));
        assertEquals(0, panel(edge).historyAdapter.getItemCount());
    }

    @Test
    public void engineFollowsPrecedenceBracketsPowersRootsAndRefusesMalformedInput() throws Exception {
        EdgeSteps.manager(5);
        CalculatorEdgeView view = panel(EdgeSteps.stored("MEGAVIETBM_CALCULATOR_EDGE"));
        // Each case is typed right after the previous result, so the values also show that a new
        // entry after = starts over. 2^3^2 gives 512, that is 2^9, so powers group from the right.
        // −2^2 gives −4, so the power binds before the sign. 2√9 gives 6 by implied
        // multiplication. 0.1+0.2 shows 0.3 with no rounding tail. The second point in 5..3 is
        // dropped, and an open bracket closes itself.
        String[][] cases = {
                {"2+3×4=", "14"}, {"(2+3)×4=", "20"}, {"2^10=", "1024"}, {"2^3^2=", "512"},
                {"−2^2=", "−4"}, {"√16=", "4"}, {"2√9=", "6"}, {"10÷4=", "2.5"}, {"1÷0=", "Infinity"},
                {"(1+2=", "3"}, {"0.1+0.2=", "0.3"}, {"5..3=", "5.3"},
        };
        for (String[] c : cases) {
            // Keys are typed with the ASCII hyphen, while the expected text keeps the display's
            // minus sign, as in −4. The case's input doubles as the failure message.
            type(view, c[0].replace('−', '-'));
            assertEquals(c[0], c[1], primary(view));
        }
        // A second operator replaces the first, so 2+× shows 2×. = on that unfinished expression
        // leaves it in place with an empty preview.
        type(view, "2+×=");
        assertEquals("2×", primary(view));
        assertEquals("", secondary(view));
        // Even after that failed =, a digit starts a new entry instead of extending 2×.
        type(view, "7");
        assertEquals("7", primary(view));
    }

    @Test
    public void styleSavedInTheSettingsShowsInThePanel() throws Exception {
        CalculatorSettingsActivity settings = (CalculatorSettingsActivity) EdgeSteps.settings(EdgeSteps.manager(5),
                "MEGAVIETBM_CALCULATOR_EDGE");
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_CALCULATOR_EDGE");
        CalculatorEdgeView view = panel(edge);
        // Colours are picked only once settings.edgeSettings.c equals edge.b, so they land on this
        // edge's settings.
        until(() -> settings.edgeSettings.c == edge.b);
        settings.onColorSelected(R.id.tv_edge_color, 0xFF112233);
        settings.onColorSelected(R.id.tv_label_color, 0xFF445566);
        settings.findViewById(R.id.tv_save_data).performClick();
        // The stored style's h field takes the edge colour, and its e field takes the label
        // colour.
        until(() -> EdgeSteps.style(edge).h == 0xFF112233);
        assertEquals(0xFF445566, EdgeSteps.style(edge).e);
        // The panel built before saving picks up the new colours itself, without being rebuilt.
        until(() -> view.displayPrimary.getCurrentTextColor() == 0xFF445566);
        assertEquals(0xFF112233, ((GradientDrawable) view.roundConstrainView.getBackground()).getColor().getDefaultColor());
        // Runs queued main-thread work so the save's toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }
}
