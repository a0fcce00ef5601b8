/*
 * Drives the link panel end to end under Robolectric. It opens the link settings screen from the
 * edge manager and clears the storage permission prompt. It then adds links through the dialog,
 * expecting a toast for an empty name, an empty URL and a bare "docs.example.org". After that it
 * adds a valid link, selects a preset, saves, and reads the rows back from the database. It also
 * saves a column count and label color, then binds a fresh panel to the same edge to check its
 * columns and that a tap opens the added URL. Each step reads state the previous one wrote, so the
 * order matters.
 */
package com.selsalor.edgescreenreborn.linkedge;

import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.app;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.e11;
import com.google.android.gms.dynamic.ru0;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.selsalor.edgescreenreborn.appedge.Panels;
import com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;
import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsActivity;
import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsFragment;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinkEdgeTest {

    /** Fills the add-link dialog that the "add" button opens and confirms it. */
    private static void add(LinkFragment page, String name, String url) {
        // The click shows the dialog, and getLatestDialog picks it up, so this helper relies on no
        // other dialog opening in between.
        page.btnAddLink.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input_link_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.edt_input_link_contain)).setText(url);
        // Idling the main looper runs whatever the positive button posted, such as the toast or
        // the list update, before the caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> stored(dy0 edge) {
        List<String> urls = new ArrayList<>();
        // The query is subscribed on the IO scheduler and then blocked on, so the test thread
        // waits for the rows. Each row becomes one space-joined string, in the form the expected
        // list below compares against.
        for (e11 link : ((ru0) bu0.a(app()).a.t()).b(edge.b).subscribeOn(Schedulers.io()).blockingGet()) {
            urls.add(link.b + " " + link.c);
        }
        return urls;
    }

    @Test
    public void linkAddedInTheSettingsShowsInThePanelAndOpensItsUrl() throws Exception {
        EdgeManagerActivity manager = EdgeSteps.manager(10);
        // Storage permissions are granted before the settings screen opens, so the permission
        // activity it launches can finish during setup.
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        LinkSettingsActivity settings = (LinkSettingsActivity) EdgeSteps.settings(manager, "MEGAVIETBM_LINK_EDGE");
        // The settings screen starts TedPermissionActivity. Waiting for that intent and building
        // the activity from it lets the permission flow complete, so the fragment can load its
        // lists.
        until(() -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && TedPermissionActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        // The fragment counts as loaded only once its selected list exists and its full list holds
        // five entries.
        until(() -> settings.linkFragment != null && settings.linkFragment.selectedLinks != null
                && settings.linkFragment.allLinks.size() == 5);
        LinkFragment page = settings.linkFragment;

        // Each of the three bad entries must leave its own toast and select nothing, which the
        // zero-size check after them confirms.
        add(page, "", "https://docs.example.org/");
        assertEquals(app().getString(R.string.enter_link_name_not_null), ShadowToast.getTextOfLatestToast());
        add(page, "Docs", "");
        assertEquals(app().getString(R.string.enter_link_not_null), ShadowToast.getTextOfLatestToast());
        add(page, "Docs", "docs.example.org");
        assertEquals(app().getString(R.string.enter_link_contain), ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.selectedLinks.size());
        add(page, "Docs", "https://docs.example.org/");
        // Measuring and laying out the RecyclerView creates view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        page.rvAllApp.measure(0, 0);
        page.rvAllApp.layout(0, 0, 300, 600);
        page.rvAllApp.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Two selected: the added Docs link plus the tapped first preset, which the stored list
        // below shows is Google.
        assertEquals(2, page.selectedLinks.size());
        Panels.pictureThenOriginalIcon(settings, page.rvSelectedApp, 1, R.id.icon_palette_image,
                () -> page.selectedLinks.get(1).d);

        page.btnSave.performClick();
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_LINK_EDGE");
        // Saving writes in the background, so the test polls until both rows exist before
        // comparing them in order.
        until(() -> stored(edge).size() == 2);
        assertEquals(List.of("Docs https://docs.example.org/", "Google https://www.google.com/"), stored(edge));

        // Waits until the style fragment's settings carry this edge's id, so the changes below are
        // made against this edge.
        until(() -> settings.settingsFragment != null && settings.settingsFragment.settings.c == edge.b);
        LinkSettingsFragment style = settings.settingsFragment;
        // Stands for releasing the column bar at 3; once saved, the stored style's i reads 3.
        style.a(style.seekColNumber, 3, 3f);
        settings.onColorSelected(R.id.tv_label_color, 0xFF336699);
        style.tvSaveData.performClick();
        until(() -> EdgeSteps.style(edge).i == 3);
        assertEquals(0xFF336699, EdgeSteps.style(edge).e);

        // A new panel bound to the stored edge loads the saved links and style by itself; Closer
        // is the action handler from EdgeSteps.
        LinkEdgeView panel = new LinkEdgeView(app());
        panel.setEdgeViewModel(edge);
        panel.setActionEvent(new EdgeSteps.Closer());
        until(() -> panel.adapter != null && panel.adapter.getItemCount() == 2);
        EdgeSteps.layout(panel);
        // The span count of 3 comes from the column count saved above.
        assertEquals(3, ((GridLayoutManager) panel.mRecyclerView.getLayoutManager()).getSpanCount());
        // Position 0 is the Docs link, so the tap must start ACTION_VIEW with exactly its URL.
        panel.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://docs.example.org/", open.getDataString());
    }
}
