/*
 * Exercises two controls that several screens share. The first test opens edge settings from the
 * main hub, drags the size bar with synthetic touches and picks a preset colour. It then checks
 * the bar, the stored preferences, every edge's style row and the broadcasts recorded into
 * broadcasts. The second test runs the permission screen through answer: granted for edge
 * lighting, then refused for a fresh edge lighting screen and for the voice recorder. Each refusal
 * closes its screen with the rejection toast. Small helpers launch screens from the hub, build
 * touch events and search the view tree.
 */
package com.selsalor.edgescreenreborn.customview;

import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;
import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;
import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedControlsTest {

    /**
     * The application context, used for preferences, DAO access and string lookups.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Handed to Start.record along with the action names to watch; the size test polls it and
     * checks it for those names.
     */
    private final List<String> broadcasts = new ArrayList<>();

    /** Opens the settings hub row the user taps and returns the screen it starts. */
    private static Activity openFromHub(int row) throws Exception {
        Activity main = Start.show(Start.launch());
        main.findViewById(row).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is taken once.
        return Start.show(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Sends one event at the given x, halfway down the view, with down time and event time both
     * set to now and no meta state. The event is recycled after dispatch.
     */
    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x,
                view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Walks the tree depth first, adding a match before its children, so results come in layout
     * order. The third ColorPanelView found in the dialog is the preset the test picks.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void edgeSettingsTakesADraggedSizeAndAPickedColour() throws Exception {
        Start.record(broadcasts, "ACTION_UPDATE_EDGE_SIZE", "ACTION_UPDATE_SUPPORT_COLOR");
        EdgeSettingsActivity screen = (EdgeSettingsActivity) openFromHub(R.id.rl_edge_settings);
        BubbleSeekBar bar = screen.findViewById(R.id.seekPanelSize);
        // The bar starts at 58. The saved size is progress over 100, as 70 is later read back as
        // 0.70.
        assertEquals(58, bar.getProgress());

        // A finger drag from the left to 70 % of the track.
        float left = bar.getPaddingLeft() + 8 * bar.getResources().getDisplayMetrics().density;
        // Both ends of the track are inset 8 dp past the padding. With the down at left, a release
        // at left plus 0.7 of the span is what the bar reports as 70.
        float right = bar.getWidth() - bar.getPaddingRight() - 8 * bar.getResources().getDisplayMetrics().density;
        touch(bar, MotionEvent.ACTION_DOWN, left);
        // A move in between turns the down and up into a drag across the track.
        touch(bar, MotionEvent.ACTION_MOVE, left + (right - left) / 3);
        touch(bar, MotionEvent.ACTION_UP, left + (right - left) * 0.7f);
        // The size is saved after the release, so the test waits for the broadcast before reading
        // the bar and the stores.
        until(() -> broadcasts.contains("ACTION_UPDATE_EDGE_SIZE"));
        assertEquals(70, bar.getProgress());
        assertEquals(0.70f, bt0.a(app).a("EDGE_SIZE", 0f), 1e-6);
        // Every edge from the edge DAO is checked, so the one size must reach each edge's style
        // row.
        for (dy0 edge : ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            ey0 settings = ((ju0) bu0.a(app).a.v()).a(edge.b).subscribeOn(Schedulers.io()).blockingGet();
            assertEquals(0.70f, settings.k, 1e-6);
        }

        // The colour picker: tap a preset, then its select button.
        TextView colorView = screen.findViewById(R.id.colorSupportView);
        colorView.performClick();
        // Idling the main looper runs the fragment transaction that shows the dialog, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialog picker = (ColorPickerDialog) screen.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) picker.getDialog();
        ColorPanelView preset = find(dialog.getWindow().getDecorView(), ColorPanelView.class, new ArrayList<>()).get(2);
        // The preset's colour is read before the click, so the assertions compare against the
        // value that was chosen.
        int colour = preset.getColor();
        preset.performClick();
        // The positive button confirms the chosen preset; the looper is idled again so the result
        // reaches the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(colour, colorView.getCurrentTextColor());
        // The picked colour is also stored under the GESTURE_LONG_CLICK key, alongside the
        // broadcast.
        assertEquals(colour, bt0.a(app).a("GESTURE_LONG_CLICK", 0));
        assertTrue(broadcasts.contains("ACTION_UPDATE_SUPPORT_COLOR"));
    }

    /**
     * Answers the permission screen a request started: passes its rationale, lets Android's shadow
     * grant or refuse, hands the result to it and, on a refusal, closes its denied dialog.
     */
    private static void answer(Activity screen, boolean grant, String... permissions) throws Exception {
        // Only the first permission is compared with what TedPermissionActivity asked Android for.
        String permission = permissions[0];
        // Denied first so that the screen under test finds them missing and starts
        // TedPermissionActivity, even if an earlier call granted them.
        shadowOf(screen.getApplication()).denyPermissions(permissions);
        // until polls until the request has started an activity, then returns that intent.
        Intent request = until(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        // setup creates, starts and resumes the permission screen with the request's intent, which
        // brings up the rationale dialog.
        Activity ted = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        // The rationale first; its button asks Android.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(permission, shadowOf(ted).getLastRequestedPermission().requestedPermissions[0]);
        // Every permission gets the same answer; a mixed grant and refusal is not exercised.
        int[] results = new int[permissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // A grant is mirrored in the shadow application, so later permission checks agree with the
        // results passed in.
        if (grant) {
            shadowOf(ted.getApplication()).grantPermissions(permissions);
        }
        // The request code is taken from the shadow's last request, so the screen can match the
        // result to the request it made.
        ted.onRequestPermissionsResult(shadowOf(ted).getLastRequestedPermission().requestCode, permissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        if (!grant) {
            // The denied dialog's close button reports the refusal.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both paths end with the permission screen finishing.
        assertTrue(ted.isFinishing());
    }

    @Test
    public void permissionRequestIsGrantedOrDenied() throws Exception {
        EdgeLightingActivity lighting = (EdgeLightingActivity) openFromHub(R.id.rl_edge_lighting);
        answer(lighting, true, Manifest.permission.READ_PHONE_STATE);
        // Polls until lighting's disposable is disposed, then checks that the screen is still
        // open.
        until(lighting.disposable::isDisposed);
        assertFalse(lighting.isFinishing());

        // A fresh lighting screen; answer revokes the permission again before this refusal.
        Activity again = Start.show(new Intent(app, EdgeLightingActivity.class));
        answer(again, false, Manifest.permission.READ_PHONE_STATE);
        until(again::isFinishing);
        assertEquals(app.getString(R.string.permission_reject), ShadowToast.getTextOfLatestToast());

        // The voice recorder asks through the builder's own Single; a refusal closes it too.
        dy0 edge = ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet().get(0);
        edge.f = "MEGAVIETBM_AUDIO_RECORD_EDGE";
        Bundle extras = new Bundle();
        extras.putSerializable("EDGE_MODEL", edge);
        // The lighting refusal already left the same toast text, so the toast record is cleared to
        // show that the voice screen raised its own.
        ShadowToast.reset();
        Activity voice = Start.show(new Intent(app, VoiceRecorderActivity.class).putExtras(extras));
        // Four permissions are requested together; answer checks only that READ_EXTERNAL_STORAGE
        // heads the request.
        answer(voice, false, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        until(voice::isFinishing);
        assertEquals(app.getString(R.string.permission_reject), ShadowToast.getTextOfLatestToast());
    }
}
