/*
 * Robolectric tests that drive each settings screen reached from the main hub with real clicks,
 * seek-bar drags and window taps, then check what the app stored and announced: preferences, edge
 * rows in the database, broadcast actions and started services. Each test gets a freshly launched
 * main activity from startApp, then calls open(), which registers the broadcast actions to capture
 * into the shared sent list before clicking the row, so sent holds only broadcasts sent after that
 * point and in order. Touch helpers dispatch a down/up pair and then drain the main looper, so
 * stored values are read only after the app's click and listener work has run. backUp and restore
 * feed file-picker results back to the Backup screen, and restore blocks the process exit that a
 * restore triggers.
 */
package com.selsalor.edgescreenreborn.edgemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.t51;
import com.google.android.gms.dynamic.wv;
import com.nononsenseapps.filepicker.FilePickerActivity;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;
import com.selsalor.edgescreenreborn.edgemain.service.RestartService;
import com.selsalor.edgescreenreborn.edgemain.view.BackupSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.view.SelectImageSDActivity;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GlobalSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by Start.record with the captured broadcast actions; each test compares it against
     * the exact sequence it expects.
     */
    private final List<String> sent = new ArrayList<>();
    private Activity main;

    @Before
    public void startApp() throws Exception {
        // Runs before every test, so each test starts from the hub with the settings rows
        // available to open().
        main = Start.show(Start.launch());
    }

    /** Opens a settings page from its row on the settings hub and records the broadcasts sent. */
    private Activity open(int rowId, String... actions) throws Exception {
        // Recording must start before the click, or broadcasts sent while the page is created
        // would be missed.
        Start.record(sent, actions);
        main.findViewById(rowId).performClick();
        // The row click only queues the start intent under Robolectric; Start.show turns it into a
        // visible activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Start.show(intent);
    }

    private static void idle() {
        // Runs every task posted to the main looper, so listeners and handlers triggered by a
        // touch have finished before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a seek bar's thumb to a fraction of its width and lets go; returns the new value. */
    private static int drag(Activity activity, int barId, float fraction) {
        BubbleSeekBar bar = activity.findViewById(barId);
        // The fraction is of the bar's laid-out width, so 0.5 lands the finger at the middle,
        // whatever the bar's range.
        float x = bar.getWidth() * fraction;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The up event at the same x is what commits the value; the 50 ms gap keeps it from
        // looking like a second down.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
        return bar.getProgress();
    }

    /** Taps the middle of a view through its window, as a finger does; a view with no height gets no tap. */
    private static void tap(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        int[] at = new int[2];
        // Window coordinates are needed because the events go to the decor view, which routes them
        // to whatever child lies under the point, as real touch input does.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        // Dispatching through the root rather than calling performClick means a hidden, covered or
        // zero-size view really receives no tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private bt0 prefs() {
        // All preference reads and writes in these tests go through this object: a(key, default)
        // to read and b(key, value) to write.
        return bt0.a(app);
    }

    /**
     * Depth-first search for a TextView with exactly this text that is actually visible; a match
     * that is hidden stops the search for that branch with false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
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

    @Test
    public void handleSettingsStoreEachControlAndTellTheService() throws Exception {
        Activity page = open(R.id.rl_waiting_settings, "ACTION_UPDATE_WIDTH", "ACTION_UPDATE_POSITION",
                "ACTION_UPDATE_INVISIBLE", "ACTION_UPDATE_VIBRATION");
        // 350 is the height the page shows before any change.
        assertEquals(350, ((BubbleSeekBar) page.findViewById(R.id.seekHeight)).getProgress());
        int width = drag(page, R.id.seekWidth, 0.7f);
        assertTrue(width > 40);
        // The drag must store the bar's new value as the preference; the default 0 makes an
        // unwritten key fail.
        assertEquals(width, prefs().a("WAITING_WIDTH", 0));
        int position = drag(page, R.id.seekPosition, 0.3f);
        assertEquals(position, prefs().a("WAITING_POSITION", -1));
        // Two switches are flipped before one idle; the four broadcasts must still arrive in the
        // order width, position, invisible, vibration.
        page.findViewById(R.id.swHideWaiting).performClick();
        page.findViewById(R.id.swVibrate).performClick();
        idle();
        assertTrue(prefs().a("WAITING_INVISIBLE", false));
        assertFalse(prefs().a("WAITING_VIBRATION", true));
        assertEquals(List.of("ACTION_UPDATE_WIDTH", "ACTION_UPDATE_POSITION", "ACTION_UPDATE_INVISIBLE",
                "ACTION_UPDATE_VIBRATION"), sent);

        page.findViewById(R.id.rd_left).performClick();
        // The default 1 differs from the expected 0, so the assert fails if the radio click did
        // not write the key.
        assertEquals(0, prefs().a("WAITING_TYPE", 1));
        // Changing the side is not a broadcast but a restart of the service through RestartService
        // with its restart action.
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(RestartService.class.getName(), restart.getComponent().getClassName());
        assertEquals("ACTION_RESTART_SERVICE", restart.getAction());
    }

    @Test
    public void aGesturePicksItsActionFromTheList() throws Exception {
        Activity page = open(R.id.rl_waiting_gesture, "GESTURE_ACTION_UPDATE");
        page.findViewById(R.id.gesture_4).performClick();
        idle();
        // The gesture list is a framework AlertDialog, not the AppCompat one imported above, so it
        // is cast to that class.
        ListView list = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 9 is the one stored as action 9 and shown on the gesture row as "Screenshot".
        list.performItemClick(list.getChildAt(9), 9, 9);
        idle();
        assertEquals(9, prefs().a("LONG_CLICK_ACTION", 0));
        assertEquals("Screenshot", ((TextView) page.findViewById(R.id.tv_gesture_4)).getText().toString());
        assertEquals(List.of("GESTURE_ACTION_UPDATE"), sent);
    }

    @Test
    public void panelSizeGoesToThePreferenceAndEveryEdgesSettings() throws Exception {
        Activity page = open(R.id.rl_edge_settings, "ACTION_UPDATE_EDGE_SIZE", "ACTION_UPDATE_HIDE_SUPPORT_VIEW");
        page.findViewById(R.id.visible_support_view).performClick();
        assertTrue(prefs().a("HIDE_SUPPORT_VIEW", false));
        int size = drag(page, R.id.seekPanelSize, 0.8f);
        Start.until(() -> sent.contains("ACTION_UPDATE_EDGE_SIZE"));
        assertEquals(size / 100f, prefs().a("EDGE_SIZE", 0f), 0.0001f);
        for (dy0 edge : ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            assertEquals(size / 100f, ((com.google.android.gms.dynamic.ju0) bu0.a(app).a.v()).a(edge.b)
                    .subscribeOn(Schedulers.io()).blockingGet().k, 0.0001f);
        }
        assertEquals(List.of("ACTION_UPDATE_HIDE_SUPPORT_VIEW", "ACTION_UPDATE_EDGE_SIZE"), sent);
    }

    @Test
    public void liveBlurNeedsPremiumAndTheGalleryStoresThePickedImage() throws Exception {
        Activity page = open(R.id.rl_theme, "ACTION_UPDATE_BG_TYPE", "ACTION_UPDATE_BACKGROUND_PATH");
        // Option 4 is free, so it is stored at once and gives the baseline for the premium check.
        page.findViewById(R.id.rd_4).performClick();
        assertEquals(4, prefs().a("BACKGROUND_TYPE", 0));
        page.findViewById(R.id.rd_3).performClick();
        idle();
        // Without the premium flag, option 3 shows the upgrade suggestion, leaves the stored type
        // at 4 and keeps option 4 checked.
        assertTrue(shows(page.getWindow().getDecorView(), page.getString(R.string.upgrade_suggest)));
        assertEquals(4, prefs().a("BACKGROUND_TYPE", 0));
        assertTrue(((CompoundButton) page.findViewById(R.id.rd_4)).isChecked());
        // Setting the flag directly lets the same click on option 3 succeed without going through
        // a purchase.
        prefs().b(wv.PREMIUM_KEY, true);
        page.findViewById(R.id.rd_3).performClick();
        assertEquals(3, prefs().a("BACKGROUND_TYPE", 0));
        // Switching back to 4 before the gallery makes the first captured broadcast a type change.
        page.findViewById(R.id.rd_4).performClick();

        page.findViewById(R.id.gallery_button).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectImageSDActivity.class.getName(), intent.getComponent().getClassName());
        SelectImageSDActivity picker = (SelectImageSDActivity) Start.show(intent);
        picker.findViewById(R.id.btn_pick_image).performClick();
        // The pick button starts a system chooser for a result, which the test answers itself with
        // a file URI.
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File image = new File(app.getFilesDir(), "bg.png");
        // A real 4x4 PNG is written so the picker has an image it can decode and preview.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Decoding the picked image finishes asynchronously, so the test waits until the preview
        // has a drawable before saving.
        Start.until(() -> picker.preview.getDrawable());
        picker.findViewById(R.id.btn_save_image).performClick();
        // The stored path is the picked file's own path, and saving closes the picker.
        assertEquals(image.getPath(), prefs().a("control_background_path", ""));
        assertTrue(picker.isFinishing());
        idle();
        // Only the first and last entries are checked: the type change comes first and the path
        // update last.
        assertEquals("ACTION_UPDATE_BG_TYPE", sent.get(0));
        assertEquals("ACTION_UPDATE_BACKGROUND_PATH", sent.get(sent.size() - 1));
    }

    @Test
    public void theOpacityBarStoresAnAlphaBetweenZeroAndOne() throws Exception {
        Activity page = open(R.id.rl_theme, "ACTION_UPDATE_BG_OPACITY");
        // Dragging to 40% of the width must store an alpha strictly between 0.2 and 0.6, which
        // shows the bar's value is scaled down to a 0..1 fraction.
        drag(page, R.id.seekOpacity, 0.4f);
        float alpha = prefs().a("BG_OPACITY", -1f);
        assertTrue(alpha > 0.2f && alpha < 0.6f);
        assertEquals(List.of("ACTION_UPDATE_BG_OPACITY"), sent);
    }

    /** Backs up through the Backup screen's card into a picked folder; returns the zip written. */
    private File backUp(Activity page) {
        tap(page, R.id.card_button_backup);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), pick.getComponent().getClassName());
        // Mode 1 asks the NoNonsense file picker for a directory, since the backup writes its zip
        // into a folder.
        assertEquals(1, pick.getIntExtra("nononsense.intent.MODE", -1));
        File dir = new File(app.getExternalFilesDir(null), "backups");
        dir.mkdirs();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
        // The zip always has this fixed name inside the chosen folder.
        return new File(dir, "edgeOneUIBackup.zip");
    }

    /** Picks the file on the Backup screen's restore card; a restore's exit of the process is stopped. */
    private static void restore(Activity page, File file) {
        tap(page, R.id.card_button_restore);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // Mode 0 asks the picker for a single file to restore from.
        assertEquals(0, pick.getIntExtra("nononsense.intent.MODE", -1));
        SecurityManager before = System.getSecurityManager();
        // checkExit throws, so an exit call made during the restore raises an exception instead of
        // stopping the JVM that runs the tests; checkPermission accepts everything else so no
        // other operation is blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the restore ends the process");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } finally {
            // The previous manager is put back even when the restore throws, so later tests run
            // without exit blocked.
            System.setSecurityManager(before);
        }
    }

    private List<String> edges() {
        List<String> edges = new ArrayList<>();
        for (dy0 edge : ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            // Three fields of each edge row are joined into one string, so two lists compare by
            // value with equals.
            edges.add(edge.b + " " + edge.c + " " + edge.f);
        }
        return edges;
    }

    @Test
    public void aBackupBringsBackTwoEdgesAndTheSettingsAndAnotherFileChangesNothing() throws Exception {
        // Only the rows with sortOrder 0 and 1 are kept, so the backup holds exactly two edges.
        bu0.a(app).a.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM EdgeModel WHERE sortOrder > 1");
        List<String> two = edges();
        assertEquals(2, two.size());
        // 77 is a marker value that must survive a failed restore and come back after a real one.
        prefs().b("WAITING_WIDTH", 77);
        Activity page = open(R.id.rl_backup_settings);
        File zip = backUp(page);
        assertTrue(zip.isFile());
        assertEquals(zip.getPath(), prefs().a(t51.b, ""));
        // After a backup the screen shows the zip's path as a visible link.
        assertEquals(View.VISIBLE, page.findViewById(R.id.backup_link).getVisibility());
        // The path stays shown on each later visit while the file is there.
        for (int visit = 0; visit < 2; visit++) {
            Activity again = Start.show(new Intent(app, BackupSettingsActivity.class));
            TextView link = again.findViewById(R.id.backup_link);
            assertEquals(View.VISIBLE, link.getVisibility());
            assertEquals(zip.getPath(), link.getText().toString());
        }

        // A file that is not a backup fails: nothing is restored, stored or restarted.
        File notes = new File(zip.getParent(), "notes.txt");
        java.nio.file.Files.writeString(notes.toPath(), "milk, eggs");
        // Services already started are cleared so the null check below sees only what the failed
        // restore started.
        shadowOf(app).clearStartedServices();
        restore(page, notes);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(zip.getPath(), prefs().a(t51.b, ""));
        assertEquals(77, prefs().a("WAITING_WIDTH", 0));
        assertEquals(two, edges());

        // Preferences and the edge table are both changed after the backup, so the restore must
        // bring back the stored 77, the old name and the deleted row.
        prefs().b("WAITING_WIDTH", 12);
        SupportSQLiteDatabase db = bu0.a(app).a.getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE EdgeModel SET edgeName = 'Renamed' WHERE sortOrder = 0");
        db.execSQL("DELETE FROM EdgeModel WHERE sortOrder = 1");
        restore(page, zip);
        assertEquals(RestartService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The value is read straight from the shared preferences file named bt0.NAME rather than
        // through prefs().
        assertEquals(77, app.getSharedPreferences(bt0.NAME, Context.MODE_PRIVATE).getInt("WAITING_WIDTH", 0));
        assertEquals(two, edges());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePremiumFlagStaysOutOfTheBackupAndTheRestore() throws Exception {
        // The flag is set before backing up to prove the backup leaves it out.
        prefs().b(wv.PREMIUM_KEY, true);
        Activity page = open(R.id.rl_backup_settings);
        File zip = backUp(page);
        app.getSharedPreferences(bt0.NAME, Context.MODE_PRIVATE).edit().remove(wv.PREMIUM_KEY).commit();
        // The same backup with the flag added to its preferences.
        File paid = new File(zip.getParent(), "paid.zip");
        // Builds paid.zip by copying every entry of the real backup unchanged except the
        // serialized preferences map.
        try (ZipFile in = new ZipFile(zip); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(paid))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                out.putNextEntry(new ZipEntry(entry.getName()));
                if (entry.getName().equals("preferences")) {
                    Map<String, Object> values = (Map<String, Object>) new ObjectInputStream(in.getInputStream(entry)).readObject();
                    // The original backup's preferences must not contain the premium key.
                    assertFalse(values.containsKey(wv.PREMIUM_KEY));
                    values.put(wv.PREMIUM_KEY, true);
                    // This stream is flushed but not closed, since closing it would also close the
                    // zip output that later entries still need.
                    ObjectOutputStream prefsOut = new ObjectOutputStream(out);
                    prefsOut.writeObject(values);
                    prefsOut.flush();
                } else {
                    in.getInputStream(entry).transferTo(out);
                }
                out.closeEntry();
            }
        }
        restore(page, paid);
        assertEquals(RestartService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Restoring a file that carries the flag must not grant premium.
        assertFalse(wv.a(prefs()));
        // and a restore leaves a paid flag as it was
        prefs().b(wv.PREMIUM_KEY, true);
        restore(page, zip);
        // Restoring a backup without the flag must not clear a flag already set.
        assertTrue(wv.a(prefs()));
    }

    @Test
    public void noSettingsScreenShowsAViewIdAsItsText() throws Exception {
        for (int row : new int[] {R.id.rl_waiting_settings, R.id.rl_waiting_gesture, R.id.rl_edge_settings, R.id.rl_theme,
                R.id.rl_backup_settings, R.id.rl_edge_manage, R.id.rl_rounded_corner, R.id.rl_edge_lighting}) {
            Activity page = open(row);
            // The list grows while it is walked by index, giving a breadth-first visit of every
            // view in the window.
            List<View> views = new ArrayList<>(List.of(page.getWindow().getDecorView()));
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                // Resource ids generated for the app have 0x7f in their top byte, so framework ids
                // and NO_ID (-1, whose top byte is 0xff) are skipped, and getResourceEntryName is
                // only asked about ids the app defines.
                if (view instanceof TextView && view.getId() >>> 24 == 0x7f) {
                    String text = ((TextView) view).getText().toString();
                    // The message names the screen's class and the offending text, so a failure
                    // shows which page showed an id name as text.
                    assertFalse(page.getClass().getSimpleName() + ": " + text,
                            text.equals(page.getResources().getResourceEntryName(view.getId())));
                }
                for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
    }

    @Test
    public void roundedCornersAddTheOverlayAndRedrawIt() throws Exception {
        // The service is created before the page so the overlay has a live service to attach to
        // when the switch turns on.
        EdgeScreenService service = Robolectric.buildService(EdgeScreenService.class).create().get();
        Activity page = open(R.id.rl_rounded_corner, "s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE",
                "s9navigation.ACTION_UPDATE_XNOTCH");
        page.findViewById(R.id.sw_enable_xnotch).performClick();
        idle();
        assertTrue(prefs().a("s9navigation.ENABLE_XNOTCH", false));
        // Enabling the switch adds the corner overlay to the window at once.
        assertTrue(service.xNotchView.isAttachedToWindow());
        page.findViewById(R.id.cb_tl).performClick();
        page.findViewById(R.id.cb_showxnotch).performClick();
        // The corner checkbox, the show checkbox and the radius drag each send one update
        // broadcast.
        int radius = drag(page, R.id.seekBar_radius_change, 0.5f);
        idle();
        assertTrue(prefs().a("s9navigation.LEFT_TOP_CORNER", false));
        assertEquals(radius, prefs().a("s9navigation.RADIUS_CORNER", 0));
        // The overlay view's state must follow the two checkboxes and the dragged radius.
        assertTrue(service.xNotchView.f);
        assertTrue(service.xNotchView.j);
        assertEquals(radius, service.xNotchView.k);
        page.findViewById(R.id.sw_enable_xnotch).performClick();
        idle();
        // Turning the switch off removes the overlay and clears the service's reference to it.
        assertNull(service.xNotchView);
        // Expected order: add, three updates for the two checkboxes and the radius, then remove.
        assertEquals(List.of("s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE", "s9navigation.ACTION_UPDATE_XNOTCH",
                "s9navigation.ACTION_UPDATE_XNOTCH", "s9navigation.ACTION_UPDATE_XNOTCH",
                "s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE"), sent);
    }
}
