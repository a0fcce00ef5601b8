/*
 * Drives the edge overlay service under Robolectric from the user's entry points: the enable
 * switch, launcher-shortcut intents sent to NoneActivity, setting broadcasts, and touches on the
 * handle window, plus the accessibility, notification-listener and restart services. Every service
 * is started through service(), which keeps its ServiceController so the @After method can destroy
 * it. idle waits real time through Start.until so that background and delayed work can finish.
 * overlays reads windows back from the shadow WindowManager and drops activity DecorViews, so
 * counts cover only the windows the service added. Several tests begin with startFromShortcut,
 * which grants overlay drawing before anything launches.
 */
package com.selsalor.edgescreenreborn.edgemain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.a01;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.pu0;
import com.google.android.gms.dynamic.s71;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.view.NoneActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;
import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import com.tools.reborn.edgescreen.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    /**
     * The single Robolectric application shared by every helper; shadowOf(app) is where started
     * and stopped activities and services are queued for the tests to take.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled only by service(), in start order; stopServices destroys the controllers in that same
     * order.
     */
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /** Local broadcasts outlive a test: the services it started are stopped, as the system would. */
    @After
    public void stopServices() {
        for (ServiceController<? extends Service> controller : services) {
            controller.destroy();
        }
    }

    <T extends Service> T service(Class<T> type, Intent intent) {
        // Creates the service, records its controller, then delivers one start command with flags
        // 0 and start id 1. It returns the live instance so tests can call its methods or read its
        // shadow. Because the controller is recorded before startCommand runs, @After still
        // destroys it if the start command fails.
        ServiceController<T> controller = Robolectric.buildService(type, intent).create();
        services.add(controller);
        return controller.startCommand(0, 1).get();
    }

    /** Lets the app run for ms of real time. */
    static void idle(int ms) throws Exception {
        // The deadline uses the wall clock, not Robolectric's scheduler clock. The condition
        // handed to Start.until turns true only once ms milliseconds of System time have passed,
        // so work on real threads such as Schedulers.io has that long to run.
        long end = System.currentTimeMillis() + ms;
        Start.until(() -> System.currentTimeMillis() >= end);
    }

    /** The windows the service has added (the activities' windows left out). */
    static List<View> overlays(Context context) {
        List<View> views = new ArrayList<>();
        // Shadow.extract returns the shadow of the context's WindowManager, and getViews lists the
        // views added through it. A simple-name check skips DecorView, the root of an activity's
        // own window, so a test that also opens activities still counts only overlay windows.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(WindowManager.class))).getViews()) {
            if (!view.getClass().getSimpleName().equals("DecorView")) {
                views.add(view);
            }
        }
        return views;
    }

    /** Runs the service an intent the app sent starts, as the system would. */
    EdgeScreenService run(Intent started) throws Exception {
        // Fails at once if the captured intent targets another component, so a test cannot go on
        // to run the wrong service.
        assertEquals(EdgeScreenService.class.getName(), started.getComponent().getClassName());
        EdgeScreenService service = service(EdgeScreenService.class, started);
        // Gives the service's start-up work 300 ms of real time before the caller inspects windows
        // or notifications.
        idle(300);
        return service;
    }

    /** Seeds the edges (first start), then turns the service on with the launcher shortcut. */
    EdgeScreenService startFromShortcut() throws Exception {
        // Set before anything launches, so every overlay-permission check made later in the test
        // sees permission granted.
        ShadowSettings.setCanDrawOverlays(true);
        Start.launch();
        // NoneActivity handles the shortcut action by asking for EdgeScreenService. Robolectric
        // only records startService calls, so getNextStartedService takes that intent off the
        // queue and run starts the service for real.
        Robolectric.buildActivity(NoneActivity.class, new Intent("ACTION_SHORTCUT_ACTIVE_SERVICE")).setup();
        return run(shadowOf(app).getNextStartedService());
    }

    static void touch(View view, int action, long down, long time, float x) {
        // Each event uses downTime down and eventTime time, with y fixed at 100 and meta state 0.
        // Only x varies between events, so every gesture built here is horizontal.
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, 100, 0));
    }

    /** A finger dragged along the handle, as the user swipes it open. */
    static void swipe(View handle) throws Exception {
        // All four events share downTime t, so they form one gesture. x goes 30, 10, -20, -40 over
        // 60 ms, a leftward drag that ends left of the handle's own origin.
        long t = SystemClock.uptimeMillis();
        touch(handle, MotionEvent.ACTION_DOWN, t, t, 30);
        touch(handle, MotionEvent.ACTION_MOVE, t, t + 20, 10);
        touch(handle, MotionEvent.ACTION_MOVE, t, t + 40, -20);
        touch(handle, MotionEvent.ACTION_UP, t, t + 60, -40);
        // Waits 1500 ms before callers count the windows the swipe added.
        idle(1500);
    }

    static void tap(View handle) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Down and up land at the same x of 20, 30 ms apart. This is a short press with no
        // movement, unlike swipe.
        touch(handle, MotionEvent.ACTION_DOWN, t, t, 20);
        touch(handle, MotionEvent.ACTION_UP, t, t + 30, 20);
        idle(600);
    }

    @Test
    public void switchStartsTheHandleWhoseSwipeOpensOnePanelPerEdgeAndBackClosesIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // Clicks the main screen's enable switch, as the user would, instead of using a shortcut.
        SwitchCompat serviceSwitch = Start.show(Start.launch()).findViewById(R.id.sw_enable_service);
        serviceSwitch.performClick();
        EdgeScreenService service = run(shadowOf(app).getNextStartedService());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's PendingIntents are unwrapped to their saved intents. Tapping the body
        // opens EdgeManagerActivity, and the first action carries ACTION_DEACTIVE_SERVICE.
        assertEquals(EdgeManagerActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("ACTION_DEACTIVE_SERVICE", shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        List<View> views = overlays(service);
        // Before any gesture, the handle is the only overlay window.
        assertEquals(1, views.size());
        s71 handle = (s71) views.get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) handle.getLayoutParams();
        // With nothing configured yet, the handle window is 40 by 350 and pinned with Gravity.END.
        assertEquals(40, params.width);
        assertEquals(350, params.height);
        assertEquals(Gravity.END, params.gravity);

        swipe(handle);
        views = overlays(service);
        // A swipe adds two windows after the handle. The test relies on list order: index 1 holds
        // a bitmap background and index 2 is the EdgeView.
        assertEquals(3, views.size());
        assertNotNull(((BitmapDrawable) views.get(1).getBackground()).getBitmap());
        EdgeView edgeView = (EdgeView) views.get(2);
        // Loads the stored edge rows through bu0 on the io scheduler and blocks for them, so the
        // pager can be compared with what is stored.
        List<dy0> edges = ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet();
        Map<String, Class<?>> panels = Map.of("APP_EDGE_TAB", AppEdgeView.class, "SHORTCUT_EDGE_TAB", ShortcutEdgeView.class,
                "MEGAVIETBM_MUSIC_EDGE", MusicEdgeView.class, "TOOL_EDGE_TAB", ToolEdgeView.class, "PEOPLE_EDGE_TAB", ContactsEdgeView.class);
        // The pager holds two pages beyond the edges, and page i + 1 shows edge i. For example, 5
        // edges give 7 children, with page 0 and page 6 as the extra pages.
        assertEquals(edges.size() + 2, edgeView.mViewPager.getChildCount());
        for (int i = 0; i < edges.size(); i++) {
            // Jumps to each edge's page without animation, then waits 50 ms for the title to
            // update.
            edgeView.mViewPager.setCurrentItem(i + 1, false);
            idle(50);
            assertEquals(edges.get(i).c, edgeView.edgeTitle.getText().toString());
            // The page is found by the tag built from edge.b, and its class must be the one panels
            // maps edge.f to.
            assertEquals(panels.get(edges.get(i).f), edgeView.mViewPager.findViewWithTag(edges.get(i).b + "").getClass());
        }

        // A back key release sent to the EdgeView closes both panel windows. After 800 ms the
        // handle is again the only overlay.
        edgeView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(800);
        assertEquals(List.of(handle), overlays(service));
    }

    /** Lays the panel container out on the 320 x 470 screen and gives the current page's panel width. */
    static int panelWidth(EdgeView edgeView) {
        // Exact measure specs force the size regardless of the window's own layout params, so the
        // width read below is deterministic.
        edgeView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        edgeView.layout(0, 0, 320, 470);
        // Subtracting one matches the leading extra page. The pager must therefore be on an edge
        // page, because page 0 would index -1.
        dy0 edge = edgeView.edgeModels.get(edgeView.mViewPager.getCurrentItem() - 1);
        return edgeView.mViewPager.findViewWithTag(edge.b + "").findViewById(R.id.rounded_view).getWidth();
    }

    @Test
    public void panelsTakeThePanelSizeOnceAndHideSupportViewHidesTheChrome() throws Exception {
        // The settings activity stays alive for the whole test, so its switch and seek bar can be
        // changed while the service is running.
        EdgeSettingsActivity settings = Robolectric.buildActivity(EdgeSettingsActivity.class).setup().get();
        // The invisible-support switch is turned on before the service starts, so the panel first
        // opens with its chrome already hidden.
        settings.swInvisibleSupport.performClick();
        EdgeScreenService service = startFromShortcut();
        swipe(overlays(service).get(0));
        EdgeView edgeView = service.edgeView;
        // The delta of 2 allows for rounding; the panel starts about 134 px wide on this screen.
        assertEquals(134, panelWidth(edgeView), 2);
        View[] chrome = {edgeView.edgeTitle, edgeView.btnSettings, edgeView.btnPreviewEdges, edgeView.customIndicator};
        for (View view : chrome) {
            assertEquals(View.GONE, view.getVisibility());
        }
        // Turning the switch back off while the panel is open must restore all four views within
        // 300 ms, so the change reaches the running service live.
        settings.swInvisibleSupport.performClick();
        idle(300);
        for (View view : chrome) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }

        // settings.a is called with the panel-size seek bar, 40 and 0.4f. After 1500 ms the panel
        // width rises from about 134 to about 192 px.
        settings.a(settings.seekPanelSize, 40, 0.4f);
        idle(1500);
        assertEquals(192, panelWidth(edgeView), 2);
    }

    @Test
    public void fastSelectJumpsToTheChosenEdge() throws Exception {
        EdgeScreenService service = startFromShortcut();
        swipe(overlays(service).get(0));
        EdgeView edgeView = service.edgeView;
        // Opens the fast-select grid; 400 ms later it shows 5 tiles.
        edgeView.btnPreviewEdges.performClick();
        idle(400);
        RecyclerView grid = edgeView.fastSelectView.recyclerView;
        assertEquals(5, grid.getChildCount());
        // Adapter position 3 is the fourth tile. Its label is the edge title prefixed with "4. ",
        // and picking it moves the pager to item 4 because page 0 is the extra leading page.
        TextView fourth = grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.title_name);
        fourth.performClick();
        idle(600);
        assertEquals(4, edgeView.mViewPager.getCurrentItem());
        assertEquals(fourth.getText().toString(), "4. " + edgeView.edgeTitle.getText());
        // The grid hides itself once the jump is made.
        assertEquals(View.GONE, edgeView.fastSelectView.getVisibility());
    }

    @Test
    public void settingBroadcastsMoveRecolourAndFlipTheHandleLive() throws Exception {
        EdgeScreenService service = startFromShortcut();
        s71 handle = (s71) overlays(service).get(0);
        bt0 settings = bt0.a(app);
        // Each WAITING_* key is written through bt0 and then its ACTION_UPDATE_* action is sent
        // with wv.a. The handle that already exists must pick up all four changes without the
        // service being restarted.
        settings.b("WAITING_POSITION", 120);
        settings.b("WAITING_HEIGHT", 200);
        settings.b("WAITING_COLOR", 0xFF112233);
        settings.b("WAITING_TYPE", 0);
        for (String action : new String[]{"ACTION_UPDATE_POSITION", "ACTION_UPDATE_HEIGHT", "ACTION_UPDATE_COLOR", "ACTION_UPDATE_TYPE"}) {
            wv.a(action, app);
        }
        idle(300);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) handle.getLayoutParams();
        assertEquals(120, params.y);
        assertEquals(200, params.height);
        // WAITING_TYPE 0 moves the handle from Gravity.END to Gravity.START.
        assertEquals(Gravity.START, params.gravity);
        View strip = handle.findViewById(R.id.virtual_waiting);
        // The colour lands on the GradientDrawable of the virtual_waiting strip inside the handle,
        // not on the window itself.
        assertEquals(0xFF112233, ((GradientDrawable) strip.getBackground()).getColor().getDefaultColor());

        settings.b("BACKGROUND_TYPE", 2);
        settings.b("BG_COLOR", 0xFF445566);
        wv.a("ACTION_UPDATE_BG_TYPE", app);
        idle(300);
        // BACKGROUND_TYPE 2 together with BG_COLOR puts a GradientDrawable of that colour in
        // backgroundView's image drawable.
        assertEquals(0xFF445566, ((GradientDrawable) service.backgroundView.getDrawable()).getColor().getDefaultColor());

        idle(1500);
        // The wait and the cleared background ensure that the bitmap checked next comes from the
        // path update and not from an earlier state.
        service.backgroundView.setBackground(null);
        settings.b("BACKGROUND_TYPE", 4);
        // The test creates no file at this path, yet the assertion still requires a BitmapDrawable
        // holding a bitmap.
        settings.b("control_background_path", "/gone/picture.jpg");
        wv.a("ACTION_UPDATE_BACKGROUND_PATH", app);
        idle(500);
        assertNotNull(((BitmapDrawable) service.backgroundView.getBackground()).getBitmap());
    }

    @Test
    public void aGestureSetToAnActionReachesTheAccessibilityService() throws Exception {
        EdgeScreenService service = startFromShortcut();
        View handle = overlays(service).get(0);
        // CLICK_ACTION 2, announced with GESTURE_ACTION_UPDATE, assigns an action to a tap. The
        // test later sees that action performed as GLOBAL_ACTION_BACK.
        bt0.a(app).b("CLICK_ACTION", 2);
        wv.a("GESTURE_ACTION_UPDATE", app);
        tap(handle);
        // With no accessibility service enabled, the tap opens RequestPermissionActivity with the
        // accessibility action instead of acting.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("INTENT_EXTRA_ACCESSIBILITY_PERMISSION", ask.getAction());

        // Listing AccessibilityActionService in the secure setting makes it count as enabled. The
        // second tap then sends it a start command.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, AccessibilityActionService.class).flattenToString());
        tap(handle);
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(AccessibilityActionService.class.getName(), command.getComponent().getClassName());
        AccessibilityActionService actions = service(AccessibilityActionService.class, command);
        // Running that command makes the service perform exactly one global back action.
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(actions).getGlobalActionsPerformed());
        // The tap opens no panel; the handle stays the only overlay.
        assertEquals(1, overlays(service).size());
    }

    @Test
    public void shortcutsToggleTheServiceAndOpenThePanel() throws Exception {
        EdgeScreenService service = startFromShortcut();
        // The shortcut start stores ENABLE_SERVICE as true and shows the enable_service toast.
        assertTrue(bt0.a(app).a("ENABLE_SERVICE", false));
        assertEquals(app.getString(R.string.enable_service), ShadowToast.getTextOfLatestToast());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, EdgeScreenService.class);
        // Robolectric's ActivityManager reports no running services unless told otherwise. Listing
        // EdgeScreenService here lets the show-view shortcut find it running.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));

        // The show-view shortcut finishes NoneActivity at once, and 1500 ms later the handle and
        // both panel windows are present.
        assertTrue(Robolectric.buildActivity(NoneActivity.class, new Intent("ACTION_SHORTCUT_SHOWVIEW")).setup().get().isFinishing());
        idle(1500);
        assertEquals(3, overlays(service).size());

        // Sending the active-service shortcut a second time works as a toggle: it stops
        // EdgeScreenService and stores ENABLE_SERVICE as false.
        Robolectric.buildActivity(NoneActivity.class, new Intent("ACTION_SHORTCUT_ACTIVE_SERVICE")).setup();
        assertEquals(EdgeScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(bt0.a(app).a("ENABLE_SERVICE", true));

        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of());
        // Once no running service is reported, show-view only shows the enable_service_first
        // toast.
        Robolectric.buildActivity(NoneActivity.class, new Intent("ACTION_SHORTCUT_SHOWVIEW")).setup();
        assertEquals(app.getString(R.string.enable_service_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingPromptStopsComingBackWhenDeclinedForGood() throws Exception {
        // NoneActivity shows the rating dialog for this action, and ShadowDialog hands it back.
        NoneActivity activity = Robolectric.buildActivity(NoneActivity.class, new Intent("ACTION_SHOW_RATTING")).setup().get();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((android.widget.CompoundButton) dialog.findViewById(R.id.cb_show_again)).setChecked(true);
        dialog.findViewById(R.id.cancel_btn).performClick();
        // Ticking cb_show_again before cancelling stores RATING_REQUEST as true. The activity then
        // finishes and the dialog is dismissed.
        assertTrue(bt0.a(app).a("RATING_REQUEST", false));
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void accessibilityServiceKeepsTheLastFifteenOtherAppsAsRecent() throws Exception {
        // A null intent is enough here, because the test feeds events by calling
        // onAccessibilityEvent directly.
        AccessibilityActionService service = service(AccessibilityActionService.class, null);
        List<String> opened = new ArrayList<>();
        // Builds com.z0.app through com.z15.app, then com.a16.app with a different prefix as the
        // last other app, then the app's own package, 18 in all.
        for (int i = 0; i < 17; i++) {
            opened.add((i == 16 ? "com.a" : "com.z") + i + ".app");
        }
        opened.add(app.getPackageName());
        for (String pkg : opened) {
            ComponentName activity = new ComponentName(pkg, pkg + ".Main");
            // Each package gets an activity in the shadow PackageManager before its window-change
            // event is sent.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setPackageName(pkg);
            event.setClassName(activity.getClassName());
            service.onAccessibilityEvent(event);
            idle(60);
        }
        idle(1500);
        List<String> stored = new ArrayList<>();
        // Collects field g of every row that bu0 returns for 66996L, blocking on the io scheduler.
        for (xo0 row : ((fu0) bu0.a(app).a.o()).b(66996L).subscribeOn(Schedulers.io()).blockingGet()) {
            stored.add(row.g);
        }
        // Of the 17 other apps opened, only 15 are kept. The two opened first, com.z0.app and
        // com.z1.app, drop out, com.a16.app stays, and the app's own package is not stored.
        assertEquals(15, stored.size());
        assertTrue(stored.contains("com.a16.app"));
        assertFalse(stored.contains("com.z0.app") || stored.contains("com.z1.app") || stored.contains(app.getPackageName()));
    }

    @Test
    public void notificationListenerBroadcastsForAnEnabledAppOnly() throws Exception {
        a01 enabled = new a01();
        enabled.a = 1;
        enabled.c = "com.chat";
        enabled.l = true;
        a01 disabled = new a01();
        disabled.a = 2;
        disabled.c = "com.mail";
        // Inserts both rows through pu0 on the io scheduler and blocks until done: com.chat has l
        // set to true, while com.mail leaves it unset.
        Completable.fromAction(() -> ((pu0) bu0.a(app).a.s()).a(enabled, disabled)).subscribeOn(Schedulers.io()).blockingAwait();
        List<String> flashed = new ArrayList<>();
        // Collects PACKAGE_NAME from each local EDGE_LIGHTING_NEW_NOTIFICATION broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                flashed.add(intent.getStringExtra("PACKAGE_NAME"));
            }
        }, new IntentFilter("EDGE_LIGHTING_NEW_NOTIFICATION"));
        RemoteControllerService listener = service(RemoteControllerService.class, null);
        // Waits before posting, so the listener's start-up work has had time to run.
        idle(1000);
        for (String pkg : new String[]{"com.mail", "com.chat"}) {
            listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification(),
                    Process.myUserHandle(), null, 0));
        }
        idle(200);
        // com.mail is posted first and com.chat second, yet only com.chat, the row with l set, is
        // broadcast.
        assertEquals(List.of("com.chat"), flashed);
    }

    @Test
    public void restartServiceStopsAndRestartsTheOverlay() throws Exception {
        RestartService restart = service(RestartService.class, new Intent("ACTION_RESTART_SERVICE"));
        // Starting RestartService stops EdgeScreenService at once and starts nothing yet.
        assertEquals(EdgeScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        idle(300);
        // After 300 ms it starts EdgeScreenService again and stops itself.
        assertEquals(EdgeScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(shadowOf(restart).isStoppedBySelf());
    }
}
