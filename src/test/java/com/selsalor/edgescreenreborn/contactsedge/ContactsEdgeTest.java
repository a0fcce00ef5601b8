/*
 * Drives the people panel end to end in Robolectric. The first test picks a contact in the
 * settings screen and reads the stored row back. It then checks that the panel's grid shows the
 * name and a drawn avatar, and that a tap starts a call. The second test stores a contact directly
 * and turns the direct-call switch off, so a tap opens settings instead. It then refuses both
 * permissions, so settings close with the rejection toast. StandInContacts answers the picker's
 * lookup, rows reads an edge's stored contacts, and openSettings is the shared path from the
 * panel's edit button into ContactSettingsActivity.
 */
package com.selsalor.edgescreenreborn.contactsedge;

import static com.selsalor.edgescreenreborn.appedge.Panels.app;
import static com.selsalor.edgescreenreborn.appedge.Panels.tap;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.hs0;
import com.google.android.gms.dynamic.nu0;
import com.selsalor.edgescreenreborn.appedge.Panels;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactSettingsActivity;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsEdgeTest {

    /** The host's contacts provider: one phone row, 42, for the number the picker returns. */
    public static class StandInContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Builds the cursor on the caller's own projection and fills one row only when the URI
         * ends in the segment "42", so any other lookup comes back empty. The four values are
         * placed by position, so they line up only with a four-column projection;
         * MatrixCursor.addRow throws on any other width.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("42")) {
                cursor.addRow(new Object[]{42, "zoe Adams", "*123#45", null});
            }
            return cursor;
        }

        /**
         * Type lookups and writes report nothing: null for getType and insert, zero rows for
         * delete and update.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Takes the first list the contacts stream emits for the edge's b key, runs the query on an io
     * thread and blocks until it arrives. firstOrError turns a stream that completes without
     * emitting into an error.
     */
    private static List<hs0> rows(dy0 edge) {
        return ((nu0) bu0.a(app()).a.p()).c(edge.b).firstOrError().subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Clicks the panel's edit button and checks that the started intent targets
     * ContactSettingsActivity. It then passes that intent to Panels.settings with READ_CONTACTS
     * and CALL_PHONE and returns the activity it gives back.
     */
    private static ContactSettingsActivity openSettings(ContactsEdgeView panel) throws Exception {
        panel.findViewById(R.id.btn_edit).performClick();
        Intent edit = Panels.started();
        assertEquals(ContactSettingsActivity.class.getName(), edit.getComponent().getClassName());
        return Panels.settings(edit, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
    }

    /**
     * Native graphics mode makes Robolectric draw real pixels, which the avatar pixel check
     * further down depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedContactShowsInThePanelAndIsCalledDirectly() throws Exception {
        dy0 edge = Panels.edge("PEOPLE_EDGE_TAB");
        // Registered under the contacts authority before the pick, so the URI handed back to the
        // settings screen resolves through StandInContacts.
        Robolectric.setupContentProvider(StandInContacts.class, ContactsContract.AUTHORITY);
        EdgeView edgeView = Panels.edgeView();
        // The last argument is 0 here and 1 at the later calls, matching the number of saved
        // contacts at each point.
        ContactsEdgeView panel = Panels.page(edgeView, edge, ContactsEdgeView.class, R.id.recycler_view, 0);
        ContactSettingsActivity settings = openSettings(panel);
        ContactsFragment fragment = settings.contactsFragment;
        // The fragment's list starts null; the add button is clicked only once it has loaded.
        until(() -> fragment.contacts != null);

        fragment.btnAddContacts.performClick();
        // Takes the started intent whose action is ACTION_PICK; the assertion then checks that it
        // asks for phone entries.
        Intent pick = Panels.startedForResult(settings, intent -> Intent.ACTION_PICK.equals(intent.getAction()));
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        // Returns Phone.CONTENT_URI with "42" appended, the one last segment StandInContacts
        // answers with a row.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "42")));
        until(() -> fragment.contacts.size() == 1);
        fragment.btnSave.performClick();
        // Saving writes asynchronously, so the database is polled until the single row appears.
        until(() -> rows(edge).size() == 1);
        hs0 row = rows(edge).get(0);
        // The stored row carries the provider row's first three values unchanged.
        assertEquals(42, row.b);
        assertEquals("zoe Adams", row.c);
        assertEquals("*123#45", row.d);

        panel = Panels.page(edgeView, edge, ContactsEdgeView.class, R.id.recycler_view, 1);
        RecyclerView grid = panel.findViewById(R.id.recycler_view);
        assertEquals("zoe Adams", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());
        // the letter avatar is drawn: its round shape fills the middle of the icon
        ImageView avatar = grid.getChildAt(0).findViewById(R.id.icon_app);
        Bitmap shot = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(shot));
        // An ARGB_8888 bitmap nothing has drawn on reads 0 (fully transparent) at every pixel, so
        // a non-zero centre shows the avatar drew there.
        assertTrue(shot.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2) != 0);
        tap(grid, 0);
        Intent call = Panels.started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number's # is percent-encoded in the tel URI while * is kept, so *123#45 becomes
        // tel:*123%2345.
        assertEquals("tel:*123%2345", call.getDataString());
    }

    @Test
    public void withDirectCallOffATapOpensSettingsAndARefusedPermissionClosesThem() throws Exception {
        dy0 edge = Panels.edge("PEOPLE_EDGE_TAB");
        // Written straight through the DAO rather than through the picker. h gets the edge's b,
        // the same key rows() passes to the DAO query.
        hs0 contact = new hs0();
        contact.a = 7;
        contact.c = "Ann";
        contact.d = "555";
        contact.h = edge.b;
        // Blocks until the insert finishes on an io thread, so the panel below opens with one
        // item.
        io.reactivex.Completable.fromAction(() -> ((nu0) bu0.a(app()).a.p()).a(contact))
                .subscribeOn(Schedulers.io()).blockingAwait();
        EdgeView edgeView = Panels.edgeView();
        ContactsEdgeView panel = Panels.page(edgeView, edge, ContactsEdgeView.class, R.id.recycler_view, 1);

        ContactSettingsActivity settings = openSettings(panel);
        // Waits for the settings fragment to exist and for its direct-call switch to show as
        // checked, so the single click below turns it off.
        until(() -> settings.settingsFragment != null && settings.settingsFragment.swDirectCall.isChecked());
        settings.settingsFragment.swDirectCall.performClick();
        settings.settingsFragment.tvSaveData.performClick();
        // The panel's callEnabled flag changes only after the save reaches it, so it is polled.
        until(() -> !panel.callEnabled);
        tap(panel.findViewById(R.id.recycler_view), 0);
        // With calling off, the tap starts the settings screen instead of ACTION_CALL.
        assertEquals(ContactSettingsActivity.class.getName(), Panels.started().getComponent().getClassName());

        // Both permissions are revoked in the shadow application, so the next settings screen has
        // to ask for them again.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        panel.findViewById(R.id.btn_edit).performClick();
        // Start.show turns the started intent into a running activity so that its permission
        // request can be answered.
        ContactSettingsActivity refused = (ContactSettingsActivity) com.selsalor.Start.show(Panels.started());
        Panels.refusePermissions(refused);
        // The refusal ends in a finish plus the permission_reject toast; the finish is polled
        // because it follows the refusal asynchronously.
        until(refused::isFinishing);
        assertEquals(app().getString(R.string.permission_reject), ShadowToast.getTextOfLatestToast());
    }
}
