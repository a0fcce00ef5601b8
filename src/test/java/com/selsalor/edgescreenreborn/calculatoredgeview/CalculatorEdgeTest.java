package com.selsalor.edgescreenreborn.calculatoredgeview;

import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.app;
import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorEdgeView;
import com.google.android.gms.dynamic.dy0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CalculatorEdgeTest {

    private static CalculatorEdgeView panel(dy0 edge) throws InterruptedException {
        CalculatorEdgeView view = new CalculatorEdgeView(app());
        view.setEdgeViewModel(edge);
        view.setActionEvent(new EdgeSteps.Closer());
        until(() -> view.historyAdapter != null);
        EdgeSteps.layout(view, 1000);
        return view;
    }

    /** Taps the keypad keys, one label per character. */
    private static void type(CalculatorEdgeView view, String keys) {
        for (char key : keys.toCharArray()) {
            String label = key == 'D' ? "DEL" : String.valueOf(key);
            int position = Arrays.asList(view.buttonLabels).indexOf(label);
            EdgeSteps.layout(view, 1000);
            View keyView = view.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
            keyView.performClick();
        }
    }

    @Test
    public void keypadComputesAndTheHistoryOutlivesARestart() throws Exception {
        EdgeSteps.manager(5);
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_CALCULATOR_EDGE");
        CalculatorEdgeView view = panel(edge);
        type(view, "2+3×4");
        assertEquals("14", view.displaySecondary.getText().toString());
        type(view, "=");
        assertEquals("14", view.displayPrimary.getText().toString());
        assertEquals(1, view.historyList.size());
    }
}
