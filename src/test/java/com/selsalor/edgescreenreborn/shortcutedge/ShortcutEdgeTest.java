/*
 * Tests the shortcut panel against apps that answer CREATE_SHORTCUT. The first test opens settings
 * from the panel's edit button, picks the first shortcut maker, and returns a result holding a
 * name, an intent and a bitmap icon. After saving, it checks the stored row and the icon file
 * written under a folder named after the edge id, and that a tap in the panel starts the stored
 * intent with its extras. The second test writes a WhatsApp edge, its style and a CALL shortcut
 * straight into the database and denies CALL_PHONE. It then checks that tapping the call asks for
 * the permission and that the WhatsApp edge's settings list only the WhatsApp maker.
 */
package com.selsalor.edgescreenreborn.shortcutedge;

import static com.selsalor.edgescreenreborn.appedge.Panels.app;
import static com.selsalor.edgescreenreborn.appedge.Panels.tap;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.l31;
import com.google.android.gms.dynamic.vu0;
import com.google.android.gms.dynamic.xo0;
import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.appedge.Panels;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;
import com.tools.reborn.edgescreen.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortcutEdgeTest {

    /**
     * Storage permissions are passed to Panels.settings for both settings screens below.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Two apps whose activities answer CREATE_SHORTCUT (one of them WhatsApp), and the notes app a shortcut opens. */
    private static void installShortcutMakers() {
        IntentFilter creates = new IntentFilter(Intent.ACTION_CREATE_SHORTCUT);
        creates.addCategory(Intent.CATEGORY_DEFAULT);
        Panels.install("com.example.notesmaker", "Note shortcut", creates, "com.example.notesmaker.Make");
        Panels.install("com.whatsapp", "WhatsApp chat", creates, "com.whatsapp.ContactPicker");
        Panels.installApp("com.example.notes", "Notes", "com.example.notes.Note");
    }

    /**
     * Collects f from each entry, keeping list order, so the assertions can compare visible
     * labels.
     */
    private static List<String> labels(List<xo0> apps) {
        List<String> labels = new ArrayList<>();
        for (xo0 app : apps) {
            labels.add(app.f);
        }
        return labels;
    }

    /**
     * Blocks the test thread on an IO-scheduled query of the shortcut rows stored under edge.b.
     */
    private static List<l31> rows(dy0 edge) {
        return ((vu0) bu0.a(app()).a.w()).b(edge.b).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void shortcutMadeByAnotherAppIsStoredWithItsIconAndStartedFromThePanel() throws Exception {
        dy0 edge = Panels.edge("SHORTCUT_EDGE_TAB");
        installShortcutMakers();
        EdgeView edgeView = Panels.edgeView();
        // The last argument is 0 here, before any shortcut exists, and 1 once one has been saved.
        ShortcutEdgeView panel = Panels.page(edgeView, edge, ShortcutEdgeView.class, R.id.recycler_view, 0);
        panel.findViewById(R.id.btn_edit).performClick();
        Intent edit = Panels.started();
        assertEquals(ShortcutSettingsActivity.class.getName(), edit.getComponent().getClassName());
        ShortcutSettingsActivity settings = Panels.settings(edit, STORAGE);
        ShortcutFragment fragment = settings.shortcutFragment;
        // Only the two CREATE_SHORTCUT activities are listed; the Notes app is not among them.
        until(() -> fragment.allApps.size() == 2 && fragment.selectedItems != null);
        assertEquals(List.of("Note shortcut", "WhatsApp chat"), labels(fragment.allApps));

        tap(fragment.rvAllApp, 0);
        // Tapping the first maker starts it for a result with CREATE_SHORTCUT aimed at its
        // component.
        Intent create = Panels.startedForResult(settings, intent -> Intent.ACTION_CREATE_SHORTCUT.equals(intent.getAction()));
        assertEquals(new ComponentName("com.example.notesmaker", "com.example.notesmaker.Make"), create.getComponent());
        // The extra note = 5 lets the final launch prove that intent extras survive storage.
        Intent note = new Intent(Intent.ACTION_MAIN).setClassName("com.example.notes", "com.example.notes.Note")
                .putExtra("note", 5);
        // Simulates the maker returning RESULT_OK with the shortcut extras: a name, the target
        // intent and an 8 by 8 bitmap icon.
        shadowOf(settings).receiveResult(create, Activity.RESULT_OK, new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, "Note 5")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, note)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        until(() -> fragment.selectedItems.size() == 1);
        fragment.btnSave.performClick();
        // Saving runs in the background, so the test polls until the row exists.
        until(() -> rows(edge).size() == 1);
        l31 row = rows(edge).get(0);
        assertEquals("Note 5", row.f);
        // The icon is written as Shortcut_<c>.png inside a folder named after edge.b. A .nomedia
        // file beside it keeps Android's media scanner from indexing that folder.
        File icon = new File(row.i);
        assertTrue(icon.isFile());
        assertEquals("Shortcut_" + row.c + ".png", icon.getName());
        assertEquals(edge.b + "", icon.getParentFile().getName());
        assertTrue(new File(icon.getParentFile(), ".nomedia").exists());
        Panels.pictureThenOriginalIcon(settings, fragment.rvSelectedApp, 0, R.id.icon_replace_image,
                () -> fragment.selectedItems.get(0).i);

        panel = Panels.page(edgeView, edge, ShortcutEdgeView.class, R.id.recycler_view, 1);
        tap(panel.findViewById(R.id.recycler_view), 0);
        Intent started = Panels.started();
        assertEquals(note.getComponent(), started.getComponent());
        // The extra 5 arriving in the started intent shows the stored intent kept its extras.
        assertEquals(5, started.getIntExtra("note", 0));
    }

    @Test
    public void callShortcutWithoutPermissionAsksForItAndWhatsAppEdgeListsOnlyWhatsApp() throws Exception {
        dy0 shortcuts = Panels.edge("SHORTCUT_EDGE_TAB");
        installShortcutMakers();
        // The WhatsApp edge gets id 99, and the style's c is set to the same 99, the pairing the
        // other tests wait on.
        dy0 whatsApp = new dy0();
        whatsApp.b = 99;
        whatsApp.c = "WhatsApp";
        whatsApp.f = "WHATSAPP_EDGE_VIEW";
        whatsApp.g = 5;
        ey0 style = new ey0();
        style.b = 990;
        style.c = 99;
        style.i = 2;
        style.f = 52;
        style.k = 0.58f;
        // d ties this shortcut to the shortcut edge, the icon path is left empty, and the CALL
        // intent is stored as a URI string from toUri(0).
        l31 call = new l31();
        call.c = 1;
        call.d = shortcuts.b;
        call.f = "Call home";
        call.i = "";
        call.j = new Intent(Intent.ACTION_CALL, Uri.parse("tel:555")).toUri(0);
        // The three inserts run on the IO scheduler, and blockingAwait holds the test until all of
        // them finish.
        Completable.fromAction(() -> {
            ((du0) bu0.a(app()).a.q()).a(whatsApp);
            ((ju0) bu0.a(app()).a.v()).a(style);
            ((vu0) bu0.a(app()).a.w()).a(call);
        }).subscribeOn(Schedulers.io()).blockingAwait();
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);

        EdgeView edgeView = Panels.edgeView();
        ShortcutEdgeView panel = Panels.page(edgeView, shortcuts, ShortcutEdgeView.class, R.id.recycler_view, 1);
        // With CALL_PHONE denied, the tap must open RequestPermissionActivity with
        // INTENT_EXTRA_CALL_PHONE_PERMISSION instead of placing the call.
        tap(panel.findViewById(R.id.recycler_view), 0);
        Intent asked = Panels.started();
        assertEquals(RequestPermissionActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("INTENT_EXTRA_CALL_PHONE_PERMISSION", asked.getAction());

        // The same view class serves the WhatsApp edge, yet its edit button opens
        // WhatsAppSettingsActivity.
        ShortcutEdgeView whatsAppPanel = Panels.page(edgeView, whatsApp, ShortcutEdgeView.class, R.id.recycler_view, 0);
        whatsAppPanel.findViewById(R.id.btn_edit).performClick();
        Intent edit = Panels.started();
        assertEquals(WhatsAppSettingsActivity.class.getName(), edit.getComponent().getClassName());
        WhatsAppSettingsActivity settings = Panels.settings(edit, STORAGE);
        until(() -> settings.shortcutFragment.allApps.size() > 0);
        // Of the two makers, only the com.whatsapp one is listed here.
        assertEquals(List.of("WhatsApp chat"), labels(settings.shortcutFragment.allApps));
        tap(settings.shortcutFragment.rvAllApp, 0);
        Intent create = Panels.startedForResult(settings, intent -> Intent.ACTION_CREATE_SHORTCUT.equals(intent.getAction()));
        // This result carries no icon extra, yet the icon replacement check below still runs on
        // the first selected shortcut.
        shadowOf(settings).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Chat")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_MAIN).setClassName("com.example.notes", "com.example.notes.Note")));
        Panels.pictureThenOriginalIcon(settings, settings.shortcutFragment.rvSelectedApp, 0, R.id.icon_replace_image,
                () -> settings.shortcutFragment.selectedShortcuts.get(0).i);
    }
}
