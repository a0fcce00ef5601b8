/*
 * Checks, under Robolectric, the screens and helpers through which the app asks for permissions
 * and hands data to the system. RequestPermissionActivity is opened with one action per
 * permission, and its dialog or runtime request is driven. RequestPermissionView cards, the
 * media-projection consent activity, the lock action through u41, PreferenceProvider and file
 * sharing through wv.b are exercised in turn. Outcomes are read from Robolectric's records of
 * started activities, permission requests, dialogs and broadcasts. The main looper is idled
 * wherever a click or result posts work.
 */
package com.selsalor.edgescreenreborn.edgemain.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.dt0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.u41;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsActivity;
import com.selsalor.edgescreenreborn.custompreference.PreferenceProvider;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.edgemanager.view.RequestMediaProjectionActivity;
import com.selsalor.edgescreenreborn.filebrowseredge.view.DialogActivityCustom;
import com.selsalor.edgescreenreborn.utils.LockScreenAdmin;
import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private RequestPermissionActivity ask(String action) {
        // setup runs create, start, resume and visible, so any dialog the activity shows during
        // those steps exists when ask returns.
        return Robolectric.buildActivity(RequestPermissionActivity.class, new Intent(action)).setup().get();
    }

    /** Presses OK on the dialog the activity shows and returns the screen that opens. */
    private Intent pressOk(RequestPermissionActivity activity, int message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is compared first, so a dialog for a different permission fails here before
        // any button is pressed.
        assertEquals(app.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, so the finish and the started
        // activity can be read afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachPermissionDialogLeadsToItsSystemScreenAndCancelCloses() {
        // Marking WRITE_SETTINGS as MODE_ERRORED means the app does not hold that permission when
        // the dialog is requested.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Intent writeSettings = pressOk(ask("INTENT_EXTRA_SETTINGS_PERMISSION"), R.string.request_write_permission_detail);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.getAction());
        // The write-settings screen is aimed at this package through a package: data URI.
        assertEquals("package:" + app.getPackageName(), writeSettings.getDataString());

        Intent accessibility = pressOk(ask("INTENT_EXTRA_ACCESSIBILITY_PERMISSION"), R.string.enable_accessibility_instructions);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, accessibility.getAction());

        Intent admin = pressOk(ask("INTENT_EXTRA_ADMIN_PERMISSION"), R.string.enable_admin_instructions);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, admin.getAction());
        // The admin request names LockScreenAdmin as the device admin to add.
        assertEquals(new ComponentName(app, LockScreenAdmin.class), admin.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        RequestPermissionActivity cancelled = ask("INTENT_EXTRA_ADMIN_PERMISSION");
        // Cancelling the dialog instead of pressing OK still finishes the activity.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void callPhoneIsAskedForAndAskedOnceMoreOnResumeUnlessGranted() {
        // Only create runs here, so the first request captured comes from onCreate, before any
        // resume.
        ActivityController<RequestPermissionActivity> controller = Robolectric.buildActivity(RequestPermissionActivity.class,
                new Intent("INTENT_EXTRA_CALL_PHONE_PERMISSION")).create();
        ShadowActivity.PermissionsRequest first = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(2029, first.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, first.requestedPermissions);
        controller.start().resume();
        ShadowActivity.PermissionsRequest retry = shadowOf(controller.get()).getLastRequestedPermission();
        // The first resume makes a new request, a different object, because CALL_PHONE is still
        // not granted.
        assertNotSame(first, retry);
        controller.pause().resume();
        // A second pause and resume makes no further request, so the retry happens once.
        assertSame(retry, shadowOf(controller.get()).getLastRequestedPermission());

        ActivityController<RequestPermissionActivity> granted = Robolectric.buildActivity(RequestPermissionActivity.class,
                new Intent("INTENT_EXTRA_CALL_PHONE_PERMISSION")).create();
        first = shadowOf(granted.get()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        granted.start().resume();
        // When CALL_PHONE is granted before the first resume, no retry is made and the onCreate
        // request stays the last one.
        assertSame(first, shadowOf(granted.get()).getLastRequestedPermission());
    }

    @Test
    public void permissionCardShowsWhatItsEdgeNeedsAndOpensTheScreenThatGrantsIt() {
        ey0 style = new ey0();
        // Only e and h are set, to opaque white and opaque black.
        style.e = 0xFFFFFFFF;
        style.h = 0xFF000000;
        // Each row holds an edge key, the message its card must show, and the expected target: a
        // component class name, or an action when the started intent has no component.
        Object[][] cards = {
                {"MEGAVIETBM_MUSIC_EDGE", R.string.permission_notification, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS},
                {"MEGAVIETBM_RECENT_EDGE", R.string.enable_accessibility_instructions, RequestPermissionActivity.class.getName()},
                {"MEGAVIETBM_AUDIO_RECORD_EDGE", R.string.voice_permissions_required, VoiceRecorderActivity.class.getName()},
                {"MEGAVIETBM_CALENDAR_EDGE", R.string.permission_calendar, CalendarSettingsActivity.class.getName()},
                {"MEGAVIETBM_MYFILE_EDGE", R.string.permission_external, DialogActivityCustom.class.getName()}};
        for (Object[] card : cards) {
            RequestPermissionView view = new RequestPermissionView(app);
            int[] closed = {0};
            // Counts calls to the no-argument a(); the card must make exactly one call per button
            // press.
            view.setActionEvent(new ay0() {
                @Override
                public void a() {
                    closed[0]++;
                }

                @Override
                public void a(xo0 folder, ey0 edgeStyle) {
                }
            });
            view.bind(style, (String) card[0], null);
            assertEquals(app.getString((Integer) card[1]), view.tvContent.getText().toString());
            view.btnRequest.performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            // Falls back to the action for intents without a component, such as the
            // notification-listener settings screen.
            assertEquals(card[2], opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getAction());
            assertEquals(1, closed[0]);
        }
    }

    @Test
    public void screenCaptureConsentReportsTheResultAndClosesWhenTheShotIsDone() {
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Records each action, tagged +result when EXTRA_RESULT_INTENT is attached.
                heard.add(intent.getAction() + (intent.hasExtra("EXTRA_RESULT_INTENT") ? "+result" : ""));
            }
        }, filter("ACTION_START_SCREEN_SHOT", "ACTION_REQUEST_PERMISSION_CANCEL"));

        RequestMediaProjectionActivity granted = Robolectric.buildActivity(RequestMediaProjectionActivity.class).setup().get();
        Intent consent = shadowOf(granted).getNextStartedActivityForResult().intent;
        // The consent intent is the one the activity started for result. Returning RESULT_OK makes
        // the activity broadcast ACTION_START_SCREEN_SHOT with the result attached.
        shadowOf(granted).receiveResult(consent, Activity.RESULT_OK, new Intent("granted"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ACTION_START_SCREEN_SHOT+result"), heard);
        // The activity stays open after consent. It finishes only on ACTION_STOP_SCREEN_SHOT,
        // which is sent through app.sendBroadcast, not the local manager.
        assertFalse(granted.isFinishing());
        app.sendBroadcast(new Intent("ACTION_STOP_SCREEN_SHOT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted.isFinishing());

        RequestMediaProjectionActivity refused = Robolectric.buildActivity(RequestMediaProjectionActivity.class).setup().get();
        shadowOf(refused).receiveResult(shadowOf(refused).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A refused consent sends ACTION_REQUEST_PERMISSION_CANCEL as the second heard broadcast
        // and finishes at once.
        assertEquals("ACTION_REQUEST_PERMISSION_CANCEL", heard.get(1));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void lockActionLocksThroughTheDeviceAdminOnceItIsActive() {
        // Called while no device admin is active, this opens the admin-permission screen and
        // leaves the keyguard unlocked.
        u41.a(app).a(8);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals("INTENT_EXTRA_ADMIN_PERMISSION", ask.getAction());
        assertFalse(app.getSystemService(KeyguardManager.class).isKeyguardLocked());

        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, LockScreenAdmin.class));
        u41.a(app).a(8);
        // Once LockScreenAdmin is active, the same call locks the device, which the shadow
        // keyguard reports.
        assertTrue(app.getSystemService(KeyguardManager.class).isKeyguardLocked());
    }

    @Test
    public void preferenceProviderWritesReadsAndDeletesAStoredValue() {
        // The URI names the store bt0.NAME, the key and the string type.
        Uri uri = PreferenceProvider.getContentUri(bt0.NAME, "CALC_HISTORY", PreferenceProvider.TYPE_STRING);
        ContentValues values = new ContentValues();
        values.put(PreferenceProvider.VALUE, "2+2=4");
        // insert returns the same URI it was given.
        assertEquals(uri, app.getContentResolver().insert(uri, values));
        dt0 store = bt0.a(app).a;
        assertEquals("2+2=4", store.a("CALC_HISTORY", "none"));
        // The stored value can be read both from the dt0 held in bt0.a(app).a and from bt0.a(app)
        // itself.
        assertEquals("2+2=4", bt0.a(app).a("CALC_HISTORY", "none"));
        // Delete reports 1 row while the key exists, after which the default "none" is returned. A
        // second delete reports 0.
        assertEquals(1, app.getContentResolver().delete(uri, null, null));
        assertEquals("none", store.a("CALC_HISTORY", "none"));
        assertEquals(0, app.getContentResolver().delete(uri, null, null));
    }

    @Test
    public void aSharedFileGetsAContentUriTheFileProviderOpens() throws Exception {
        // The file is written under the app's files directory.
        File file = new File(app.getFilesDir(), "note.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("hello edge");
        }
        wv.b(app, file);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // wv.b starts a chooser; the intent it wraps carries the shared URI as EXTRA_STREAM.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The URI is a content URI whose authority is the package name plus ".provider", not a
        // file URI.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        ParcelFileDescriptor descriptor = app.getContentResolver().openFileDescriptor(uri, "r");
        // Reading through the content resolver returns the written text, so the provider maps the
        // URI back to the same file.
        try (InputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
            assertEquals("hello edge", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static IntentFilter filter(String... actions) {
        // Builds one filter that matches every given action.
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }
}
