/*
 * Drives the edge manager screen end to end under Robolectric. Each test opens it from the main
 * screen and adds, renames, moves, removes or resets edges through its buttons and dialogs. It
 * then checks up to three views of the result: the activity's in-memory edges list and visible
 * rows, the list read back from storage through bu0, and the order a freshly built EdgeView loads.
 * Helpers poll with until and block on io-scheduled reads, so each assertion sees finished work
 * rather than a pending write.
 */
package com.selsalor.edgescreenreborn.edgemanager;

import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.wv;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemain.view.MainActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1400dp-h700dp-mdpi")
public class EdgeManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the stored list straight from storage and collects each item's f string, the values
     * the assertions compare with tag names such as APP_EDGE_TAB; the read is subscribed on the io
     * scheduler and blocked on, so it returns only after the query finishes.
     */
    private List<String> storedTags() {
        List<String> tags = new ArrayList<>();
        for (dy0 edge : ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            tags.add(edge.f);
        }
        return tags;
    }

    /** Starts the app and opens the edge manager from a view of the main screen. */
    private EdgeManagerActivity open(int viewId) throws Exception {
        // Launches the main activity and clicks the given view; the started intent must target
        // EdgeManagerActivity, which is then shown and polled until its list holds five rows, the
        // default count every test builds on.
        Activity main = Start.show(Start.launch());
        main.findViewById(viewId).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EdgeManagerActivity.class.getName(), intent.getComponent().getClassName());
        EdgeManagerActivity manager = (EdgeManagerActivity) Start.show(intent);
        until(() -> manager.mRecyclerViewEdges.getChildCount() == 5);
        return manager;
    }

    /**
     * Clicks a row of the newest AlertDialog's list by child index, so only rows the ListView has
     * laid out can be reached; the tests use rows 0, 5 and 11.
     */
    private static void pick(int row) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
    }

    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_edge_name)).getText().toString());
        }
        return names;
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string; the
     * tests use it to find the upgrade messages under the activity's decor view.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks save and waits until the progress dialog is no longer showing, which the tests take
     * as the point the write has finished.
     */
    private static void save(EdgeManagerActivity manager) throws Exception {
        manager.findViewById(R.id.action_edge_save).performClick();
        until(() -> !manager.progressDialog.isShowing());
    }

    /**
     * Builds a new EdgeView and waits for its pager adapter to be set, so the returned f strings
     * follow the order the panel loads from storage, not the manager's in-memory list.
     */
    private List<String> panelTags() throws Exception {
        EdgeView panel = new EdgeView(app);
        until(() -> panel.mViewPager.getAdapter() != null);
        List<String> tags = new ArrayList<>();
        for (dy0 edge : panel.edgeModels) {
            tags.add(edge.f);
        }
        return tags;
    }

    @Test
    public void addingACalculatorEdgeFromThePreviewsButtonStoresItShowsItAndSaveKeepsIt() throws Exception {
        // The preview page's button opens the manager with MANAGER_ACTION, which opens the add dialog.
        EdgeManagerActivity manager = open(R.id.floatingActionButton);
        // Waits for the add dialog to be an AlertDialog that is showing with its list built, since
        // pick needs that list to click a row.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        // Row 5 of the add dialog adds the calculator edge, raising the count from the five
        // defaults to six.
        pick(5);
        until(() -> manager.edges.size() == 6);
        assertTrue(storedTags().contains("MEGAVIETBM_CALCULATOR_EDGE"));
        until(() -> manager.mRecyclerViewEdges.getChildCount() == 6);
        assertTrue(shownNames(manager.mRecyclerViewEdges).contains(manager.getString(R.string.calculator_edge)));
        save(manager);
        // A fresh panel lists the five defaults in their stored order with the new edge last, so
        // save keeps it appended at the end.
        assertEquals(List.of("APP_EDGE_TAB", "SHORTCUT_EDGE_TAB", "MEGAVIETBM_MUSIC_EDGE", "TOOL_EDGE_TAB",
                "PEOPLE_EDGE_TAB", "MEGAVIETBM_CALCULATOR_EDGE"), panelTags());
    }

    @Test
    public void premiumEdgesAndSecondEdgesOfATypeNeedThePremiumFlag() throws Exception {
        EdgeManagerActivity manager = open(R.id.rl_edge_manage);
        View root = manager.getWindow().getDecorView();
        FloatingActionButton add = manager.findViewById(R.id.floatingActionButton);
        // The add button must have an icon and be laid out narrower than a quarter of the screen
        // width.
        assertNotNull(add.getDrawable());
        assertTrue(add.getWidth() > 0 && add.getWidth() < root.getWidth() / 4);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 11 is the edge later stored with the weather tag; without the premium flag it only
        // shows the upgrade_suggest message.
        pick(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(root, manager.getString(R.string.upgrade_suggest)));
        manager.findViewById(R.id.floatingActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 would add a second APP_EDGE_TAB, which without the premium flag is refused with
        // upgrade_suggest_2 instead.
        pick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(root, manager.getString(R.string.upgrade_suggest_2)));
        // Gives any background write time to land before counting, so a refused add that still
        // reached storage would show up here as a sixth item.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, storedTags().size());
        assertEquals(5, manager.edges.size());

        // Setting PREMIUM_KEY to true through bt0 lets the same two rows through; each pass waits
        // for the in-memory list to grow by exactly one.
        bt0.a(app).b(wv.PREMIUM_KEY, true);
        for (int row : new int[] {11, 0}) {
            int before = manager.edges.size();
            manager.findViewById(R.id.floatingActionButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            pick(row);
            until(() -> manager.edges.size() == before + 1);
        }
        List<String> tags = storedTags();
        assertTrue(tags.contains("MEGAVIETBM_WEATHER_EDGE"));
        // Two APP_EDGE_TAB entries show that a duplicate type is allowed once the flag is set.
        assertEquals(2, tags.stream().filter("APP_EDGE_TAB"::equals).count());
    }

    @Test
    public void renameMoveAndRemoveSurviveSaveAndReopeningAndResetRestoresTheDefaults() throws Exception {
        EdgeManagerActivity manager = open(R.id.rl_edge_manage);
        RecyclerView list = manager.mRecyclerViewEdges;
        // Renames the first row; the name is typed with surrounding spaces so the stored value can
        // be checked as trimmed to Mine.
        list.getChildAt(0).findViewById(R.id.btn_rename_edge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_input)).setText("  Mine  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the fifth row, the default PEOPLE_EDGE_TAB, then moves adapter position 0 to 2
        // by calling the adapter directly instead of dragging.
        list.getChildAt(4).findViewById(R.id.btn_remove_edge).performClick();
        manager.edgeAdapter.onMoveItem(0, 2);
        save(manager);

        List<dy0> stored = ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet();
        // After save the stored order is music, shortcut, app, tools: the removed row is gone and
        // the renamed APP_EDGE_TAB sits at index 2, where its c field holds the trimmed name.
        assertEquals(List.of("MEGAVIETBM_MUSIC_EDGE", "SHORTCUT_EDGE_TAB", "APP_EDGE_TAB", "TOOL_EDGE_TAB"), tags(stored));
        assertEquals("Mine", stored.get(2).c);
        manager.finish();

        // Reopens through a new main activity so the rows come from storage rather than the first
        // manager; four rows in the same order with Mine third show the changes survived.
        Activity main = Start.show(new Intent(app, MainActivity.class));
        main.findViewById(R.id.rl_edge_manage).performClick();
        EdgeManagerActivity again = (EdgeManagerActivity) Start.show(shadowOf(app).getNextStartedActivity());
        until(() -> again.mRecyclerViewEdges.getChildCount() == 4);
        assertEquals("[" + manager.getString(R.string.music_edge) + ", " + manager.getString(R.string.shortcut_edge)
                + ", Mine, " + manager.getString(R.string.tools_edge) + "]", shownNames(again.mRecyclerViewEdges).toString());

        // Reset asks for confirmation; after OK the activity finishes and storage holds the five
        // defaults again in their original order.
        again.findViewById(R.id.action_edge_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(again::isFinishing);
        assertEquals(List.of("APP_EDGE_TAB", "SHORTCUT_EDGE_TAB", "MEGAVIETBM_MUSIC_EDGE", "TOOL_EDGE_TAB",
                "PEOPLE_EDGE_TAB"), storedTags());
    }

    /**
     * Collects the f string of each given item in list order, the same mapping storedTags applies
     * to a fresh read.
     */
    private static List<String> tags(List<dy0> edges) {
        List<String> tags = new ArrayList<>();
        for (dy0 edge : edges) {
            tags.add(edge.f);
        }
        return tags;
    }
}
