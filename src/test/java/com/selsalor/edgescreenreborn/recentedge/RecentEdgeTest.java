/*
 * Tests the recent-apps panel. The first test shows the permission view until this app's
 * accessibility service appears in secure settings. It then feeds that service two window-state
 * events and expects the panel to list the later app first and to launch an app on tap. The other
 * two tests save styles from the recent settings screen: one sets four columns, hides labels and
 * changes the edge color; the other drags the column bar to its left end and expects one column,
 * both stored and used. install, front and panel build the fake apps, the events and the bound
 * panel.
 */
package com.selsalor.edgescreenreborn.recentedge;

import static com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps.app;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.dynamic.dy0;
import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.calculatoredgeview.EdgeSteps;
import com.selsalor.edgescreenreborn.edgemain.service.AccessibilityActionService;
import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;
import com.selsalor.edgescreenreborn.recentedge.view.RecentSettingsActivity;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class RecentEdgeTest {

    /**
     * Registers a package with an exported ACTION_MAIN/CATEGORY_LAUNCHER activity named pkg.Main,
     * so it resolves as a launchable app with the given label.
     */
    private static void install(String pkg, String label) {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = pkg;
        appInfo.nonLocalizedLabel = label;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.applicationInfo = appInfo;
        activity.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = appInfo;
        shadowOf(app().getPackageManager()).installPackage(info);
        shadowOf(app().getPackageManager()).addOrUpdateActivity(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, pkg + ".Main"), filter);
    }

    /**
     * A window-state-changed event naming pkg and its Main class, the kind the system sends when
     * that app's window comes to the front.
     */
    private static AccessibilityEvent front(String pkg) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(pkg + ".Main");
        return event;
    }

    /**
     * Waits until the adapter holds exactly rows items before layout, so the wait depends on rows
     * matching what the panel actually loads.
     */
    private static RecentEdgeView panel(dy0 edge, int rows) throws Exception {
        RecentEdgeView view = new RecentEdgeView(app());
        view.setEdgeViewModel(edge);
        view.setActionEvent(new EdgeSteps.Closer());
        until(() -> view.adapter != null && view.adapter.getItemCount() == rows);
        EdgeSteps.layout(view);
        return view;
    }

    @Test
    public void recordedAppsShowNewestFirstOnceAccessibilityIsOnAndATapLaunchesOne() throws Exception {
        EdgeSteps.manager(7);
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_RECENT_EDGE");
        // Zero rows are expected while accessibility is off.
        RecentEdgeView locked = panel(edge, 0);
        assertEquals(View.VISIBLE, locked.permissionView.getVisibility());
        assertEquals(app().getString(R.string.enable_accessibility_instructions),
                locked.permissionView.tvContent.getText().toString());
        locked.permissionView.btnRequest.performClick();
        // The request goes through RequestPermissionActivity with the action
        // INTENT_EXTRA_ACCESSIBILITY_PERMISSION.
        Intent ask = shadowOf(app()).getNextStartedActivity();
        assertEquals(RequestPermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("INTENT_EXTRA_ACCESSIBILITY_PERMISSION", ask.getAction());

        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app(), AccessibilityActionService.class).flattenToString());
        install("com.example.mail", "Mail");
        install("com.example.maps", "Maps");
        ServiceController<AccessibilityActionService> controller = Robolectric.buildService(AccessibilityActionService.class);
        // The instance is taken before create so that its recentApps reference can be compared.
        // The wait below then ends once create has replaced that reference, and only then are
        // events sent.
        AccessibilityActionService service = controller.get();
        Object empty = service.recentApps;
        controller.create();
        until(() -> service.recentApps != empty);
        service.onAccessibilityEvent(front("com.example.mail"));
        // Sleeping 5 ms gives the two events distinct times, so the maps event is strictly newer.
        Thread.sleep(5);
        service.onAccessibilityEvent(front("com.example.maps"));

        RecentEdgeView view = panel(edge, 2);
        assertEquals(View.GONE, view.permissionView.getVisibility());
        // Newest first: position 0 is checked by package name (maps) and position 1 by label
        // (Mail).
        assertEquals("com.example.maps", view.items.get(0).g);
        assertEquals("Mail", view.items.get(1).f);
        // Tapping position 1 must launch Mail's Main activity.
        view.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(new ComponentName("com.example.mail", "com.example.mail.Main"),
                shadowOf(app()).getNextStartedActivity().getComponent());
    }

    @Test
    public void styleSavedInTheRecentSettingsReachesTheDatabaseAndThePanel() throws Exception {
        RecentSettingsActivity settings = (RecentSettingsActivity) EdgeSteps.settings(EdgeSteps.manager(7),
                "MEGAVIETBM_RECENT_EDGE");
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_RECENT_EDGE");
        RecentEdgeView view = panel(edge, 0);
        // Waits until the settings carry this edge's id, so the changes below apply to this edge.
        until(() -> settings.settings.c == edge.b);
        // Release at 4 columns, labels off and a new edge color; once saved, these show up as i, j
        // and h.
        settings.getProgressOnActionUp(settings.seekColNumber, 4, 4f);
        settings.swShowItemLabel.setChecked(false);
        settings.onColorSelected(R.id.tv_edge_color, 0xFF224466);
        settings.findViewById(R.id.tv_save_data).performClick();
        until(() -> EdgeSteps.style(edge).i == 4);
        assertEquals(false, EdgeSteps.style(edge).j);
        assertEquals(0xFF224466, EdgeSteps.style(edge).h);
        // The panel built before the save updates its span count to 4 without being rebuilt.
        until(() -> ((GridLayoutManager) view.mRecyclerView.getLayoutManager()).getSpanCount() == 4);
    }

    @Test
    public void theColumnBarDraggedToItsLeftEndKeepsOneColumnAndThePanelOpens() throws Exception {
        RecentSettingsActivity settings = (RecentSettingsActivity) EdgeSteps.settings(EdgeSteps.manager(7),
                "MEGAVIETBM_RECENT_EDGE");
        dy0 edge = EdgeSteps.stored("MEGAVIETBM_RECENT_EDGE");
        until(() -> settings.settings.c == edge.b);
        long now = SystemClock.uptimeMillis();
        // A down and an up at x 0 push the seek bar to its minimum.
        settings.seekColNumber.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        settings.seekColNumber.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 10, 0));
        settings.findViewById(R.id.tv_save_data).performClick();
        // The wait assumes the stored column count starts at 2; after the save it must read 1, so
        // the bar's left end keeps one column rather than zero.
        until(() -> EdgeSteps.style(edge).i != 2);
        assertEquals(1, EdgeSteps.style(edge).i);
        RecentEdgeView view = panel(edge, 0);
        assertEquals(1, ((GridLayoutManager) view.mRecyclerView.getLayoutManager()).getSpanCount());
    }
}
