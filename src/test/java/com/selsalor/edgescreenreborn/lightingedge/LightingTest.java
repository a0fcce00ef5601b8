/*
 * Checks edge lighting end to end: which apps' notifications and incoming calls light the screen,
 * for how long, with how many colours and at what thickness. The first test installs two launcher
 * apps and notification access, enables the service from the settings screen and configures rows
 * on the colours screen. It then posts notifications to RemoteControllerService and times the
 * attach and detach of the lighting view held by EdgeScreenService. The second stores an enabled
 * incoming call row directly, sends phone state broadcasts, and moves the size bar to see the
 * stored value reach the live view.
 */
package com.selsalor.edgescreenreborn.lightingedge;

import static com.selsalor.Start.idle;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.a01;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.pu0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;
import com.selsalor.edgescreenreborn.edgemain.widget.EditableSeekBar;
import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;
import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp-mdpi")
public class LightingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers the package for the MAIN/LAUNCHER intent with Robolectric's package manager,
     * labelled with its own package name, so the colours screen gets a row for it.
     */
    private void installLauncherApp(String pack) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pack;
        info.activityInfo.name = pack + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pack;
        info.nonLocalizedLabel = pack;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    private void grantNotificationAccess() {
        // Writes this app's RemoteControllerService into the enabled_notification_listeners secure
        // setting as package, slash, class name, the form Android reads as granted notification
        // access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + RemoteControllerService.class.getName());
    }

    private static StatusBarNotification notificationOf(String pack) {
        // Builds a posted notification for the package with id 1 and an empty Notification; only
        // the package is varied by the lighting checks.
        return new StatusBarNotification(pack, pack, 1, null, 0, 0, 0, new Notification(),
                Process.myUserHandle(), System.currentTimeMillis());
    }

    /** The row of the colours screen that shows the package. */
    private static View row(ColorLightingActivity colours, String pack) {
        // Looks only among laid-out children, mapping each back to its adapter position to read
        // the item's c value; a row that is not on screen fails with AssertionError.
        RecyclerView list = colours.colorLightingRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (colours.edgeItems.get(list.getChildAdapterPosition(list.getChildAt(i))).c.equals(pack)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + pack);
    }

    /** Sets the row's number of colours by a tap at x on its bar. */
    private static void setColourCount(View row, float x) throws InterruptedException {
        // Clicks hide_lighting_selection before touching the bar, the first child of the
        // seekBar_num_color group. A down and up at the same x, 10 ms apart, set the value for
        // that position: x 0 gives the minimum, which the save check expects to be 2 colours.
        row.findViewById(R.id.hide_lighting_selection).performClick();
        idle();
        SeekBar count = (SeekBar) ((android.view.ViewGroup) row.findViewById(R.id.seekBar_num_color)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        count.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        count.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    // The colours screen reads the test's clock, which stands still while it builds its rows:
    // all apps are handled within one millisecond.
    @Config(instrumentedPackages = "com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity")
    public void anEnabledAppsNotificationLightsTheScreenForTheSetTime() throws Exception {
        // Two launcher apps plus this app and the incoming call row give the four items the
        // colours screen must show.
        installLauncherApp("com.example.chat");
        installLauncherApp("com.example.quiet");
        grantNotificationAccess();
        EdgeScreenService service = Robolectric.buildService(EdgeScreenService.class).create().get();

        Activity main = Start.show(Start.launch());
        main.findViewById(R.id.rl_edge_lighting).performClick();
        Activity settings = Start.show(shadowOf(app).getNextStartedActivity());
        // Tapping the switch must store EDGE_ENABLE_SERVICE as true; the second test sets the same
        // key directly instead.
        settings.findViewById(R.id.sw_enable_lighting_service).performClick();
        assertTrue(bt0.a(app).a("EDGE_ENABLE_SERVICE", false));
        settings.findViewById(R.id.change_color_lighting).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ColorLightingActivity.class.getName(), intent.getComponent().getClassName());
        ColorLightingActivity colours = (ColorLightingActivity) Start.show(intent);
        RecyclerView list = colours.colorLightingRecyclerView;
        until(Duration.ZERO, () -> colours.edgeItems.size() == 4);
        until(() -> list.getChildCount() == 4);
        // First visit: a disabled row per launcher app (this one included) plus incoming call.
        assertEquals(4, ((pu0) bu0.a(app).a.s()).a().subscribeOn(Schedulers.io()).blockingGet().size());

        View row = row(colours, "com.example.chat");
        // Enables the chat row and gives it the fewest colours by tapping its bar at x 0; the
        // quiet row stays disabled but is tapped at half the list's width, which must give a count
        // between 3 and 5.
        row.findViewById(R.id.rl_sellect_app_item).performClick();
        setColourCount(row, 0);
        View quietRow = row(colours, "com.example.quiet");
        setColourCount(quietRow, list.getWidth() / 2f);
        int quietCount = ((EditableSeekBar) quietRow.findViewById(R.id.seekBar_num_color)).getValue();
        assertTrue(quietCount > 2 && quietCount < 6);
        colours.findViewById(R.id.action_edge_save).performClick();
        // Polls the stored list after save until both rows hold their settings: chat enabled with
        // 2 colours, quiet disabled with the count read from its bar.
        until(() -> {
            int kept = 0;
            for (a01 item : ((pu0) bu0.a(app).a.s()).a().subscribeOn(Schedulers.io()).blockingGet()) {
                if (item.c.equals("com.example.chat") && item.l && item.e == 2
                        || item.c.equals("com.example.quiet") && !item.l && item.e == quietCount) {
                    kept++;
                }
            }
            return kept == 2;
        });

        // The listener must end up with one package name, matching the single enabled row, and the
        // lighting view must hold chat as enabled before anything is posted.
        RemoteControllerService listener = Robolectric.buildService(RemoteControllerService.class).create().get();
        until(() -> listener.packageNames.size() == 1);
        until(() -> service.lightingView.packs.containsKey("com.example.chat")
                && ((a01) service.lightingView.packs.get("com.example.chat")).l);
        List<String> events = new java.util.ArrayList<>();
        // Records each attach and detach with the looper clock's uptime, so the time on screen can
        // be measured while that clock only moves when idled.
        service.lightingView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                events.add("attach " + SystemClock.uptimeMillis());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                events.add("detach " + SystemClock.uptimeMillis());
            }
        });
        // A notification from the disabled quiet app must not attach the view at all.
        listener.onNotificationPosted(notificationOf("com.example.quiet"));
        idle();
        assertEquals(List.of(), events);
        listener.onNotificationPosted(notificationOf("com.example.chat"));
        // Idles 200 ms past the display time so both attach and detach happen inside this call;
        // colors then has 2 entries, the count set for chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30 * 100 + 200));
        assertEquals(2, service.lightingView.colors.length);
        // Shown, then taken away after EDGE_LIGHTING_TIME (30) x 100 ms.
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("attach") && events.get(1).startsWith("detach"));
        // Time on screen is detach uptime minus attach uptime, so attach at 1000 and detach at
        // 4000 give 3000; it must be over 2900 and at most 3000 ms.
        long shown = Long.parseLong(events.get(1).split(" ")[1]) - Long.parseLong(events.get(0).split(" ")[1]);
        assertTrue(String.valueOf(shown), shown > 2900 && shown <= 3000);

        // The demo button lights it too, here for the quiet app that is not enabled.
        quietRow.findViewById(R.id.btn_play_demo).performClick();
        idle();
        assertEquals("attach", events.get(2).split(" ")[0]);
    }

    @Test
    public void ringingLightsWhenIncomingCallIsEnabledAndThicknessFollowsTheSettings() throws Exception {
        grantNotificationAccess();
        bt0.a(app).b("EDGE_ENABLE_SERVICE", true);
        // Stores an enabled incoming call row with 2 colours before the service starts, so the
        // service finds it when loading; the insert runs on the io scheduler and is awaited.
        a01 call = new a01();
        call.a = 1;
        call.c = "incoming.call";
        call.b = "Incoming call";
        call.e = 2;
        call.l = true;
        io.reactivex.Completable.fromAction(() -> ((pu0) bu0.a(app).a.s()).a(new a01[]{call}))
                .subscribeOn(Schedulers.io()).blockingAwait();
        EdgeScreenService service = Robolectric.buildService(EdgeScreenService.class).create().get();
        until(() -> service.lightingView.packs.containsKey("incoming.call"));
        Bundle extras = new Bundle();
        extras.putString("state", TelephonyManager.EXTRA_STATE_RINGING);
        // A PHONE_STATE broadcast with state RINGING attaches the lighting view; the same bundle
        // changed to IDLE and sent again detaches it.
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtras(extras));
        idle();
        assertTrue(service.lightingView.isAttachedToWindow());
        extras.putString("state", TelephonyManager.EXTRA_STATE_IDLE);
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtras(extras));
        idle();
        assertFalse(service.lightingView.isAttachedToWindow());

        Activity main = Start.show(Start.launch());
        main.findViewById(R.id.rl_edge_lighting).performClick();
        Activity settings = Start.show(shadowOf(app).getNextStartedActivity());
        // The size bar is the first child of seekBar_edge_lighting_size; a tap at 80% of its width
        // must store an EDGE_LIGHTING_SIZE other than 30, the fallback given to the read, and the
        // running service's view must already use the stored value.
        SeekBar size = (SeekBar) ((android.view.ViewGroup) settings.findViewById(R.id.seekBar_edge_lighting_size)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float x = size.getWidth() * 0.8f;
        size.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int stored = bt0.a(app).a("EDGE_LIGHTING_SIZE", 30);
        assertTrue(stored != 30);
        assertEquals(stored, service.lightingView.size, 0f);
    }
}
