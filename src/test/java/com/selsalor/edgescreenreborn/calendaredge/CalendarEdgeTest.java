/*
 * Exercises the calendar edge against a ContentProvider registered under the calendar authority
 * and backed by an in-memory SQLite database, so the app's own queries and selections run against
 * real tables. calendars() seeds two calendars and four one-hour events around today, and panel
 * builds a CalendarEdgeView with a do-nothing action event. The first test ticks one calendar,
 * then checks which events the panel lists and what a tap opens. The second starts without the
 * calendar permission, follows the panel's card to the settings, grants the permission there and
 * saves a colour.
 */
package com.selsalor.edgescreenreborn.calendaredge;

import static com.selsalor.Start.idle;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.CalendarModel;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.lu0;
import com.google.android.gms.dynamic.xo0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.appedge.Panels;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsActivity;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsFragment;
import com.selsalor.edgescreenreborn.calendaredge.view.ChooseAccountFragment;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarEdgeTest {

    /** Stand-in calendar provider: two tables the app queries, filtered by the app's own selection. */
    public static class Provider extends ContentProvider {
        /**
         * Created in onCreate and filled directly by calendars() and the first test, bypassing
         * insert.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each provider set up starts empty.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
                    + " dtstart INTEGER, dtend INTEGER, allDay INTEGER, hasAlarm INTEGER, eventLocation TEXT,"
                    + " calendar_color INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The first path segment names the table, so calendars and events URIs map onto the
            // two tables. The caller's projection, selection and sort order pass straight to
            // SQLite.
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row id appended.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Action event whose callbacks do nothing, since these tests never check the overlay closing.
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
     * Gives noon of the day offset days from today, in local time as epoch milliseconds. Starting
     * at noon keeps a one-hour event inside its own day: day(1) is tomorrow 12:00, and its event
     * ends at 13:00.
     */
    static long day(int offset) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.HOUR_OF_DAY, 12);
        cal.add(java.util.Calendar.DAY_OF_MONTH, offset);
        return cal.getTimeInMillis();
    }

    static Provider calendars() {
        // Registers the provider under CalendarContract.AUTHORITY so calendar URIs reach it.
        Provider provider = Robolectric.setupContentProvider(Provider.class, CalendarContract.AUTHORITY);
        for (Object[] c : new Object[][]{{1L, "Work"}, {2L, "Home"}}) {
            ContentValues v = new ContentValues();
            v.put("_id", (Long) c[0]);
            v.put("calendar_displayName", (String) c[1]);
            v.put("account_name", "me@example.com");
            provider.db.insert("calendars", null, v);
        }
        // Inserted out of date order, so ids run 1 Yesterday work, 2 Tomorrow work, 3 Today work,
        // 4 Home party, and the panel's own ordering is what gets tested.
        Object[][] events = {{1, "Yesterday work", -1}, {1, "Tomorrow work", 1}, {1, "Today work", 0}, {2, "Home party", 0}};
        for (Object[] e : events) {
            ContentValues v = new ContentValues();
            v.put("calendar_id", (Integer) e[0]);
            v.put("title", (String) e[1]);
            v.put("dtstart", day((Integer) e[2]));
            // Each event lasts one hour.
            v.put("dtend", day((Integer) e[2]) + 3600_000);
            v.put("allDay", 0);
            v.put("hasAlarm", 0);
            v.put("calendar_color", 0xFF00FF00);
            provider.db.insert("events", null, v);
        }
        return provider;
    }

    static CalendarEdgeView panel(dy0 edge) {
        CalendarEdgeView view = new CalendarEdgeView(RuntimeEnvironment.getApplication());
        view.setEdgeViewModel(edge);
        view.setActionEvent(PANEL);
        return view;
    }

    @Test
    public void enablingACalendarListsItsEventsFromTodayAndTapEditsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a recurring event keeps no end time (DTEND is null); the events after it still show
        ContentValues daily = new ContentValues();
        daily.put("calendar_id", 1);
        daily.put("title", "Daily standup");
        daily.put("dtstart", day(0) - 3600_000);
        // Inserted after calendars() seeds the table, so this event gets id 5. It starts at 11:00
        // today, an hour before the other events of today.
        calendars().db.insert("events", null, daily);
        // Picker row 12 adds the calendar edge through the manager.
        dy0 edge = Panels.addEdge(12, "MEGAVIETBM_CALENDAR_EDGE");
        // Granted before the settings open, so the calendar list loads without a request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);

        Intent open = new Intent(app, CalendarSettingsActivity.class).putExtra("EDGE_MODEL", edge);
        CalendarSettingsActivity settings = (CalendarSettingsActivity) Start.show(open);
        ChooseAccountFragment choose = settings.chooseAccountFragment;
        // One checkbox appears per calendar row in the provider.
        until(() -> choose.llCalendars.getChildCount() == 2);
        CheckBox work = (CheckBox) choose.llCalendars.getChildAt(0);
        assertTrue(work.getText().toString().startsWith("Work"));
        work.performClick();
        // The lambda returns null while nothing is stored for edge.b, so until keeps polling until
        // ticking Work has been saved.
        List<CalendarModel> rows = until(() -> {
            List<CalendarModel> r = ((lu0) bu0.a(app).a.n()).b(edge.b).firstElement()
                    .subscribeOn(Schedulers.io()).blockingGet();
            return r.isEmpty() ? null : r;
        });
        // Only the ticked calendar 1 is stored, marked selected.
        assertEquals(1, rows.size());
        assertEquals(1L, rows.get(0).calendarId);
        assertTrue(rows.get(0).selected);

        CalendarEdgeView view = panel(edge);
        // The permission card stays hidden because READ_CALENDAR was granted.
        assertEquals(View.GONE, view.permissionView.getVisibility());
        until(() -> view.adapter != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < view.events.size(); i++) {
            titles.add(view.events.get(i).title);
        }
        // Only calendar 1 from today on. Yesterday work is before today, and Home party belongs to
        // the unticked Home calendar. Daily standup at 11:00 comes before Today work at 12:00 even
        // though it has no end time.
        assertEquals(List.of("Daily standup", "Today work", "Tomorrow work"), titles);
        assertEquals(View.GONE, view.tvNoEvent.getVisibility());

        // A 320 by 470 layout binds the list rows so they can be clicked.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 470);
        RecyclerView list = view.mRecyclerView;
        assertEquals(3, list.getChildCount());
        // Child 2 is Tomorrow work, the event inserted second, so the edit intent carries id 2.
        list.getChildAt(2).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 2), edit.getData());
    }

    @Test
    public void withoutPermissionTheCardLeadsToSettingsAndStyleSaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Seeds the provider but grants no calendar permission.
        calendars();
        dy0 edge = Panels.addEdge(12, "MEGAVIETBM_CALENDAR_EDGE");

        CalendarEdgeView view = panel(edge);
        // Without READ_CALENDAR the panel shows its permission card.
        until(() -> view.permissionView.getVisibility() == View.VISIBLE);
        view.permissionView.btnRequest.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CalendarSettingsActivity.class.getName(), open.getComponent().getClassName());
        // The card's button opens the settings for this same edge, matched by edge.b.
        assertEquals(edge.b, ((dy0) open.getSerializableExtra("EDGE_MODEL")).b);

        CalendarSettingsActivity settings = (CalendarSettingsActivity) Start.show(open);
        ChooseAccountFragment choose = settings.chooseAccountFragment;
        // Without the permission, the account page shows its no-calendar text.
        until(() -> choose.tvNoCalendar.getVisibility() == View.VISIBLE);
        shadowOf(settings).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Delivers the answer to the permission request by hand. 0 is
        // PackageManager.PERMISSION_GRANTED.
        settings.onRequestPermissionsResult(CalendarSettingsActivity.REQUEST_CALENDAR,
                new String[]{Manifest.permission.READ_CALENDAR}, new int[]{0});
        until(() -> choose.llCalendars.getChildCount() == 2);
        // The panel built earlier hides its card once the permission is in place, without being
        // rebuilt.
        until(() -> view.permissionView.getVisibility() == View.GONE);

        // Page 1 holds the style fragment. idle lets it be created before its fields are read.
        settings.viewPager.setCurrentItem(1);
        idle();
        CalendarSettingsFragment style = settings.settingsFragment;
        until(() -> style.edgeModel != null);
        // Picks the background colour on the activity, then saves from the style page. The wait
        // ends when the stored style's h field holds that colour.
        settings.onColorSelected(R.id.tv_background_color, 0xFF123456);
        style.tvSaveData.performClick();
        until(() -> ((ju0) bu0.a(app).a.v()).a(edge.b).subscribeOn(Schedulers.io()).blockingGet().h == 0xFF123456);
    }
}
