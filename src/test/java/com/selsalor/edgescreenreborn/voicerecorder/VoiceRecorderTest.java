/*
 * Exercises the voice recorder edge. A premium edge is added through EdgeManagerActivity, and a
 * RecordEdgeView bound to it records through a shadow AudioRecord fed by a synthetic source; the
 * resulting WAV files and recordings rows are then checked. The same test opens
 * VoiceRecorderActivity from the panel to rename and delete recordings and to save a style colour.
 * tick advances both real time and the main looper, so background recording and main-thread timers
 * move together, while rows and recorderEdge read the database directly to confirm each step. The
 * second test shows that without premium no edge is added, and that without granted permissions
 * the record button opens the screen instead.
 */
package com.selsalor.edgescreenreborn.voicerecorder;

import static com.selsalor.Start.idle;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.dynamic.RecordingsPresenter;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;
import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;
import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecorderTest {

    /**
     * A no-op implementation of both a methods, passed to setActionEvent so the panel can run
     * without a host.
     */
    static final ay0 PANEL = new ay0() {
        @Override
        public void a() {
        }

        @Override
        public void a(xo0 folder, ey0 style) {
        }
    };

    /**
     * Scans all stored edges on the io scheduler for the audio record tag, and returns null while
     * no such edge is stored.
     */
    static dy0 recorderEdge(EdgeManagerActivity manager) throws Exception {
        for (dy0 edge : ((du0) bu0.a(manager).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            if (edge.f.equals("MEGAVIETBM_AUDIO_RECORD_EDGE")) {
                return edge;
            }
        }
        return null;
    }

    /** Rows of table recordings as "name|path|length". */
    static List<String> rows(long edgeId) {
        List<String> rows = new ArrayList<>();
        // Reads the database directly, ordered by id so that rows come back in insertion order.
        try (Cursor c = bu0.a(RuntimeEnvironment.getApplication()).a.getOpenHelper().getReadableDatabase()
                .query("SELECT mName, mFilePath, mLength FROM recordings WHERE edgeId = ? ORDER BY id", new Object[]{edgeId})) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getLong(2));
            }
        }
        return rows;
    }

    /**
     * Each tick sleeps 100 ms of real time so the recording thread runs, then advances the main
     * looper by the same 100 ms so its timers fire; three ticks cover about 300 ms.
     */
    static void tick(int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Starts one recording, lets it run for the given ticks and stops it.
     */
    static void record(RecordEdgeView view, int ticks) throws Exception {
        view.recordButton.performClick();
        tick(ticks);
        view.btnStop.performClick();
    }

    @Test
    public void recordsWavFilesThatTheRecordingsScreenRenamesAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // Each read waits 5 ms, which paces the recorder, and fills the buffer with a repeating
        // byte pattern so the file gets non-empty data; an interrupt returns 0 bytes.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (byte) (i * 7);
                }
                return size;
            }
        });
        Start.launch();
        // Premium must be set before the add call, or no edge is created, as the second test
        // shows.
        bt0.a(app).b(wv.PREMIUM_KEY, true);
        EdgeManagerActivity manager = Robolectric.buildActivity(EdgeManagerActivity.class).setup().get();
        manager.onAddEdgeSelected(null, 9);
        dy0 edge = until(() -> recorderEdge(manager));

        RecordEdgeView view = new RecordEdgeView(app);
        view.setEdgeViewModel(edge);
        view.setActionEvent(PANEL);
        // Waits until the panel hides its permission view, which needs the permissions granted
        // above.
        until(() -> view.permissionView.getVisibility() == View.GONE);
        view.recordButton.performClick();
        tick(3);
        view.btnPauseResume.performClick();
        // While paused, elapsedTime must not move over three more ticks, and the button offers to
        // resume.
        long paused = view.elapsedTime;
        assertEquals(view.getContext().getString(R.string.resume_recording), view.btnPauseResume.getText().toString());
        tick(3);
        assertEquals(paused, view.elapsedTime);
        view.btnPauseResume.performClick();
        tick(3);
        view.btnStop.performClick();
        // Polls until the first row is written, and the call yields the non-empty list.
        List<String> rows = until(() -> rows(edge.b).isEmpty() ? null : rows(edge.b));
        File dir = new File(Environment.getExternalStorageDirectory(), "Edge Screen Reborn/AudioRecorder/" + edge.b);
        File wav = new File(dir, "AudioRecord_1.wav");
        // The stored length is elapsedTime times 100; for example, an elapsedTime of 6 gives 600.
        assertEquals(List.of("AudioRecord_1.wav|" + wav.getPath() + "|" + view.elapsedTime * 100), rows);
        assertTrue(view.elapsedTime >= 3);
        // The 44-byte header is read as a little-endian PCM WAV header: one channel at offset 22,
        // 44100 Hz at 24, 16 bits at 34, a data size at 40 equal to the file length minus 44, and
        // a RIFF size at 4 equal to the length minus 8.
        byte[] header = new byte[44];
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            in.readFully(header);
        }
        ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(header, 0, 4));
        assertEquals("WAVE", new String(header, 8, 4));
        assertEquals(1, h.getShort(22));
        assertEquals(44100, h.getInt(24));
        assertEquals(16, h.getShort(34));
        assertTrue(h.getInt(40) > 0);
        assertEquals(wav.length() - 44, h.getInt(40));
        assertEquals(wav.length() - 8, h.getInt(4));
        // A second recording takes the next number in its file name.
        record(view, 2);
        until(() -> rows(edge.b).size() == 2);
        assertTrue(new File(dir, "AudioRecord_2.wav").isFile());

        view.btnEdit.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceRecorderActivity.class.getName(), open.getComponent().getClassName());
        VoiceRecorderActivity screen = (VoiceRecorderActivity) Start.show(open);
        VoiceRecordFragment list = (VoiceRecordFragment) screen.getSupportFragmentManager().getFragments().get(0);
        until(() -> list.mRecordingsListView.getChildCount() == 2);
        RecordingsPresenter presenter = (RecordingsPresenter) list.presenter;
        assertEquals("AudioRecord_1.wav", presenter.getItem(0).c);

        // Option 0 of the long-click menu renames. The name typed with spaces is saved as
        // memo.wav, so it is trimmed and given the extension, and the file is renamed on disk with
        // no old copy left.
        list.mRecordingsListView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 0, 0);
        idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.new_name)).setText(" memo ");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File memo = new File(dir, "memo.wav");
        until(() -> rows(edge.b).get(0).startsWith("memo.wav|" + memo.getPath() + "|"));
        assertTrue(memo.isFile());
        assertFalse(wav.exists());

        // Option 1 on the second item deletes it after the confirm dialog, which removes both the
        // row and the file.
        list.mRecordingsListView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> rows(edge.b).size() == 1);
        assertFalse(new File(dir, "AudioRecord_2.wav").exists());
        assertEquals(1, presenter.getItemCount());

        // Page 1 holds the settings fragment, whose draft must exist before a colour is chosen.
        screen.viewPager.setCurrentItem(1);
        until(() -> screen.settingsFragment != null && screen.settingsFragment.settingsDraft != null);
        screen.onColorSelected(R.id.tv_background_color, 0xFF224466);
        // a save still runs after the screen paused and resumed
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        screen.settingsFragment.tvSaveData.performClick();
        // Polls the stored style for the edge until its h field holds the chosen colour.
        until(() -> ((ju0) bu0.a(app).a.v()).a(edge.b).subscribeOn(Schedulers.io()).blockingGet().h == 0xFF224466);
    }

    @Test
    public void withoutPremiumOrPermissionsThePanelOffersTheScreenInstead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start.launch();
        EdgeManagerActivity manager = Robolectric.buildActivity(EdgeManagerActivity.class).setup().get();
        manager.onAddEdgeSelected(null, 9);
        // Ten idle passes give the add call time to finish; without premium it still stores no
        // edge.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertNull(recorderEdge(manager));

        bt0.a(app).b(wv.PREMIUM_KEY, true);
        manager.onAddEdgeSelected(null, 9);
        dy0 edge = until(() -> recorderEdge(manager));
        RecordEdgeView view = new RecordEdgeView(app);
        view.setEdgeViewModel(edge);
        view.setActionEvent(PANEL);
        // This test grants no permissions, so the permission view stays visible.
        until(() -> view.permissionView.getVisibility() == View.VISIBLE);
        view.recordButton.performClick();
        // Clicking record then starts nothing and opens VoiceRecorderActivity with the same edge
        // in EDGE_MODEL.
        assertFalse(view.recording);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceRecorderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(edge.b, ((dy0) open.getSerializableExtra("EDGE_MODEL")).b);
    }
}
