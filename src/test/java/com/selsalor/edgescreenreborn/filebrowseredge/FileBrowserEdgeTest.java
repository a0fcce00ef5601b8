/*
 * Exercises the file browser edge under Robolectric against a small tree on the emulated external
 * storage: b.txt, Docs/a.txt and an empty Music folder. panel() grants storage permissions, writes
 * the tree, adds the edge and builds the view, and sets the static root that file() and every File
 * check resolve against, so it must run first in each test. Listings are compared through the
 * adapter's data, while tap lays the panel out so the pressed row has a view holder. One test
 * covers browsing, opening, new folder, rename, share and style settings; the other drives copy,
 * move, details and delete through EdgeScreenService overlays.
 */
package com.selsalor.edgescreenreborn.filebrowseredge;

import static com.selsalor.Start.idle;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.zy0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.appedge.Panels;
import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;
import com.selsalor.edgescreenreborn.filebrowseredge.view.CopyAndMoveView;
import com.selsalor.edgescreenreborn.filebrowseredge.view.DetailAndDeleteView;
import com.selsalor.edgescreenreborn.filebrowseredge.view.DialogActivityCustom;
import com.selsalor.edgescreenreborn.filebrowseredge.view.FileBrowserEdgeView;
import com.selsalor.edgescreenreborn.filebrowseredge.view.FileExploreSettingsActivity;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserEdgeTest {

    /**
     * An ay0 whose two callbacks do nothing, handed to the view as its action event target so no
     * real panel is needed around it.
     */
    static final ay0 PANEL = new ay0() {
        @Override
        public void a() {
        }

        @Override
        public void a(xo0 folder, ey0 style) {
        }
    };

    static File root;

    static File file(String path, String text) throws Exception {
        // Writes text to a path under root, creating parent folders first so nested paths such as
        // Docs/a.txt work; an existing file is overwritten.
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
        return file;
    }

    /** Starts the app with a file edge and a small tree, and builds the panel as EdgeView does. */
    static FileBrowserEdgeView panel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        root = Environment.getExternalStorageDirectory();
        file("b.txt", "bee");
        file("Docs/a.txt", "ay");
        new File(root, "Music").mkdirs();
        // Adds the file edge and passes it to the view, which then lists root; the wait needs
        // exactly Docs, Music, b.txt in that order.
        dy0 edge = Panels.addEdge(14, "MEGAVIETBM_MYFILE_EDGE");
        FileBrowserEdgeView view = new FileBrowserEdgeView(app);
        view.setEdgeViewModel(edge);
        view.setActionEvent(PANEL);
        until(() -> shows(view.mRecyclerView, "Docs", "Music", "b.txt"));
        return view;
    }

    static boolean shows(RecyclerView list, String... names) {
        // True only when the adapter's listing equals the names in the same order, so calling it
        // with no names checks for an empty listing; a missing adapter or listing counts as not
        // shown instead of throwing.
        zy0 adapter = (zy0) list.getAdapter();
        return adapter != null && adapter.d != null && adapter.d.a.equals(List.of(names));
    }

    /** Lays the list out and taps (or long-presses) the row of a name. */
    static void tap(View panel, RecyclerView list, String name, boolean longPress) throws Exception {
        // the list ignores a tap within 500 ms of the previous one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Measures and lays the panel out at a fixed 320 by 470 px so the RecyclerView binds rows;
        // without a layout pass findViewHolderForAdapterPosition returns null. The row index comes
        // from the listing, so a name that is not listed gives -1 and fails there.
        panel.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 320, 470);
        int row = ((zy0) list.getAdapter()).d.a.indexOf(name);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        if (longPress) {
            item.performLongClick();
        } else {
            item.performClick();
        }
        idle();
    }

    /** Shows the text dialog an intent opens, types a name and presses OK. */
    static void answer(Intent intent, String text) throws Exception {
        // Each text prompt opens as its own DialogActivityCustom; its dialog takes the name in
        // edt_input and OK applies it.
        assertEquals(DialogActivityCustom.class.getName(), intent.getComponent().getClassName());
        Start.show(intent);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void browsesOpensMakesFoldersAndRenames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileBrowserEdgeView view = panel();
        // Opening Docs lists only a.txt, and back returns to the root listing.
        tap(view, view.mRecyclerView, "Docs", false);
        until(() -> shows(view.mRecyclerView, "a.txt"));
        view.btnBack.performClick();
        until(() -> shows(view.mRecyclerView, "Docs", "Music", "b.txt"));

        // Tapping a file starts ACTION_VIEW with a content URI under the app's provider authority
        // rather than a file path.
        tap(view, view.mRecyclerView, "b.txt", false);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        assertEquals("com.tools.reborn.edgescreen.provider", open.getData().getAuthority());

        // New folder asks for a name; Photos is created on disk and then appears in the listing.
        view.btnNewFolder.performClick();
        answer(shadowOf(app).getNextStartedActivity(), "Photos");
        assertTrue(new File(root, "Photos").isDirectory());
        until(() -> shows(view.mRecyclerView, "Docs", "Music", "Photos", "b.txt"));

        // A long press shows the action bar for that row; renaming to c.txt changes the file on
        // disk, so b.txt no longer exists.
        tap(view, view.mRecyclerView, "b.txt", true);
        assertEquals(View.VISIBLE, view.browserActionView.getVisibility());
        view.browserActionView.tvRename.performClick();
        answer(shadowOf(app).getNextStartedActivity(), "c.txt");
        assertTrue(new File(root, "c.txt").isFile());
        assertFalse(new File(root, "b.txt").exists());
        until(() -> shows(view.mRecyclerView, "Docs", "Music", "Photos", "c.txt"));

        tap(view, view.mRecyclerView, "c.txt", true);
        // Share starts a chooser whose wrapped intent carries the file as EXTRA_STREAM under the
        // same provider authority.
        view.browserActionView.tvShare.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tools.reborn.edgescreen.provider",
                ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // Edit opens the style settings; once its settings are loaded, picking 0xFF0000AA for
        // tv_extra_color and saving must reach both the stored record looked up by the edge
        // model's b value and the view's own edgeStyle, so the open panel updates without being
        // rebuilt.
        view.btnEdit.performClick();
        FileExploreSettingsActivity settings = (FileExploreSettingsActivity) Start.show(shadowOf(app).getNextStartedActivity());
        until(() -> settings.edgeSettings != null);
        settings.onColorSelected(R.id.tv_extra_color, 0xFF0000AA);
        settings.tvSaveData.performClick();
        until(() -> ((ju0) bu0.a(app).a.v()).a(view.edgeModel.b).subscribeOn(Schedulers.io()).blockingGet().l == 0xFF0000AA);
        until(() -> view.edgeStyle.l == 0xFF0000AA);
    }

    @Test
    public void copiesMovesDeletesAndDetailsThroughTheServiceOverlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileBrowserEdgeView view = panel();
        // The service is created before the broadcast so it is registered to receive
        // ACTION_CREATE_FILE_EDGE; the copy, move, detail and delete overlays are then read from
        // its fields.
        EdgeScreenService service = Robolectric.buildService(EdgeScreenService.class).create().get();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("ACTION_CREATE_FILE_EDGE"));
        idle();

        tap(view, view.mRecyclerView, "b.txt", true);
        // Copy attaches the chooser overlay, which lists folders only: root shows Docs and Music
        // but not b.txt. Inside Music the listing is empty, and done copies there while the
        // original stays in root.
        view.browserActionView.tvCopy.performClick();
        idle();
        assertTrue(service.copyAndMoveView.isAttachedToWindow());
        until(() -> shows(service.copyAndMoveView.mRecyclerView, "Docs", "Music"));
        tap(service.copyAndMoveView, service.copyAndMoveView.mRecyclerView, "Music", false);
        until(() -> shows(service.copyAndMoveView.mRecyclerView));
        service.copyAndMoveView.actionDone.performClick();
        until(() -> new File(root, "Music/b.txt").isFile());
        assertTrue(new File(root, "b.txt").isFile());
        until(() -> !service.copyAndMoveView.isAttachedToWindow());

        tap(view, view.mRecyclerView, "b.txt", true);
        // Details show the file name and today's date in dd/MM/yyyy, since the file was just
        // written; done closes the overlay and deletes nothing.
        view.browserActionView.tvDetail.performClick();
        idle();
        DetailAndDeleteView detail = service.detailAndDeleteView;
        assertTrue(detail.isAttachedToWindow());
        assertTrue(detail.tvDetail.getText().toString().contains("b.txt"));
        assertTrue(detail.tvDetail.getText().toString().contains(
                new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
        detail.actionDone.performClick();
        until(() -> !detail.isAttachedToWindow());
        assertTrue(new File(root, "b.txt").isFile());

        tap(view, view.mRecyclerView, "b.txt", true);
        // Move reuses the service's chooser; back brings it to the root listing before Docs is
        // entered. Docs shows as empty because it holds only a.txt, a file, and done moves b.txt
        // out of root.
        view.browserActionView.tvMove.performClick();
        idle();
        CopyAndMoveView chooser = service.copyAndMoveView;
        chooser.btnBack.performClick();
        until(() -> shows(chooser.mRecyclerView, "Docs", "Music"));
        tap(chooser, chooser.mRecyclerView, "Docs", false);
        until(() -> shows(chooser.mRecyclerView));
        chooser.actionDone.performClick();
        until(() -> new File(root, "Docs/b.txt").isFile() && !new File(root, "b.txt").exists());
        until(() -> shows(view.mRecyclerView, "Docs", "Music"));

        // Deleting Music goes through the same detail view, now as a confirmation; Music still
        // holds the copied b.txt, so done must remove a folder that is not empty.
        tap(view, view.mRecyclerView, "Music", true);
        view.browserActionView.tvDelete.performClick();
        idle();
        assertTrue(detail.isAttachedToWindow());
        detail.actionDone.performClick();
        until(() -> !new File(root, "Music").exists());
        until(() -> shows(view.mRecyclerView, "Docs"));
    }
}
