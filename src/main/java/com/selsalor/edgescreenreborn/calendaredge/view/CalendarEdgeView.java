/*
 * Edge panel that lists calendar events from today onward, read from the system calendar provider.
 * init picks one of two layouts from the stored "WAITING_TYPE" value, binds the views and
 * registers a local broadcast receiver. setEdgeViewModel keeps the model and loads its ey0 through
 * ju0.b for SettingsLoadedConsumer. bind styles the panel, shows the permission prompt when needed
 * and loads the model's calendars for CalendarsLoadedConsumer. loadEvents runs the provider query
 * off the main thread for EventsLoadedConsumer, and setEvents fills the list; every subscription
 * goes into one CompositeDisposable that the unregister broadcast disposes.
 */
package com.selsalor.edgescreenreborn.calendaredge.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.ArgumentChecker;
import com.google.android.gms.dynamic.lu0;
import com.google.android.gms.dynamic.CalendarEvent;
import com.google.android.gms.dynamic.CalendarEventAdapter;
import com.google.android.gms.dynamic.CalendarEventsCallable;
import com.google.android.gms.dynamic.CalendarListMapper;
import com.google.android.gms.dynamic.CalendarListSource;
import com.google.android.gms.dynamic.CalendarModel;
import com.google.android.gms.dynamic.CalendarsLoadedConsumer;
import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.EventsLoadedConsumer;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.SettingsLoadedConsumer;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Handles its own button clicks and event-row clicks. It calls actionListener.a() first on every
 * click path except tv_update.
 */
public class CalendarEdgeView extends ConstraintLayout implements au0, View.OnClickListener, CalendarEventAdapter.OnEventClickListener {

    // Date formats
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yy");
    /**
     * Both formats use the default locale and time zone. TIME_FORMAT gives 24-hour times such as
     * "14:05", and DATE_FORMAT gives day-first dates with a two-digit year, for the strings stored
     * on each CalendarEvent.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    // Views
    public RequestPermissionView permissionView;
    public RecyclerView mRecyclerView;
    public TextView btnEdit;
    public TextView tvNoEvent;
    public TextView tvUpdate;
    public AppCompatImageView btnAdd;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;

    // Utils
    public Context context;
    /**
     * Null until setActionEvent is called, so every use checks it first.
     */
    public ay0 actionListener;
    /**
     * A copy of the last list passed to setEvents, which onEventClick indexes by adapter position.
     * After the first update the adapter holds its own list with the same contents.
     */
    public ArrayList<CalendarEvent> events;
    public dy0 edgeModel;
    /**
     * The value 1, also the fallback, selects cv_calendar_edge and rounds the left corners. Any
     * other value selects cv_calendar_edge_left, rounds the right corners and mirrors the
     * guideline.
     */
    public int layoutType;
    public bu0 database;
    public CompositeDisposable disposables;
    public CalendarEventAdapter adapter;

    /**
     * The only constructor takes just a Context, so this view can only be built in code, not
     * inflated from XML with attributes.
     */
    public CalendarEdgeView(Context context) {
        super(context);
        init(context);
    }

    public static List identity(List list) {
        return list;
    }

    /**
     * Flowable.fromCallable calls CalendarListSource once per subscription and emits its single
     * result.
     */
    public static Publisher toPublisher(List list) {
        return Flowable.fromCallable(new CalendarListSource(list));
    }


    // region - Setup view
    public void init(Context context) {
        this.context = context;

        // Created before any loading, so bind, setEdgeViewModel and loadEvents always have a
        // container for their subscriptions.
        disposables = new CompositeDisposable();
        database = bu0.a(this.context);

        // Read through bt0 under the key "WAITING_TYPE", with 1 as the fallback.
        layoutType = bt0.a(this.context).a("WAITING_TYPE", 1);
        int layoutId = layoutType == 1 ? R.layout.cv_calendar_edge : R.layout.cv_calendar_edge_left;
        // Attaching the inflated layout to this view makes it the parent, which is what lets
        // ButterKnife.bind(this, this) below find the child views.
        LayoutInflater.from(context).inflate(layoutId, this, true);
        ButterKnife.bind(this, this);

        btnEdit.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        // A click on the panel outside its buttons reaches onClick's default branch and only
        // notifies actionListener.
        setOnClickListener(this);

        registerReceiver();
    }

    public void bind(dy0 model, ey0 edgeSettings) {
        // Styling runs first, even when the permission prompt ends up covering the list.
        applyColors(edgeSettings);

        // When permission is missing, the prompt is shown and given the listener, the settings, a
        // fixed key and the model; the calendar load below still runs either way.
        if (ArgumentChecker.isPermissionMissing(context)) {
            permissionView.setVisibility(View.VISIBLE);
            permissionView.setActionEvent(actionListener);
            permissionView.bind(edgeSettings, "MEGAVIETBM_CALENDAR_EDGE", model);
        } else {
            permissionView.setVisibility(View.GONE);
        }

        // Orientation 1 is RecyclerView's vertical orientation, and the list is not reversed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));

        // Loads the model's calendars by b through lu0 and flattens the result with
        // CalendarListMapper via concatMap. It then delivers it on the main thread to
        // CalendarsLoadedConsumer together with these settings.
        disposables.add(((lu0) database
                .a
                .n())
                .b(model.b)
                .concatMap(CalendarListMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CalendarsLoadedConsumer(this, edgeSettings)));
    }

    /**
     * Field e sets the text and icon color, d the text size, g the corner radius in dp, h the
     * panel background, l the button fills and k the guideline position.
     */
    public void applyColors(ey0 edgeSettings) {
        btnEdit.setTextColor(edgeSettings.e);
        tvNoEvent.setTextColor(edgeSettings.e);
        tvNoEvent.setTextSize(edgeSettings.d);
        tvUpdate.setTextColor(edgeSettings.e);
        tvUpdate.setTextSize(edgeSettings.d);
        if (layoutType == 1) {
            roundConstrainView.setTopLeftRadiusDp(edgeSettings.g);
            roundConstrainView.setBottomLeftRadiusDp(edgeSettings.g);
            // With layoutType 1 the guideline sits at k; otherwise it sits at 1 - k, so k = 0.3
            // becomes 0.7 and the panel mirrors to the other side.
            guildLine.setGuidelinePercent(edgeSettings.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(edgeSettings.g);
            roundConstrainView.setBottomRightRadiusDp(edgeSettings.g);
            guildLine.setGuidelinePercent(1 - edgeSettings.k);
        }
        roundConstrainView.setBackgroundColor(edgeSettings.h);
        // Both backgrounds must be GradientDrawable, or the cast throws. mutate() comes before
        // setColor so the new fill stays on this view and does not spread to other views sharing
        // the same drawable state.
        GradientDrawable drawable = (GradientDrawable) btnAdd.getBackground();
        drawable.mutate();
        drawable.setColor(edgeSettings.l);
        // The add icon is tinted with the text color e, while its background takes l.
        btnAdd.setColorFilter(edgeSettings.e);

        drawable = (GradientDrawable) tvUpdate.getBackground();
        drawable.mutate();
        drawable.setColor(edgeSettings.l);
    }


    /**
     * The stored model is reused by the permission broadcast, the tv_update button and the edit
     * screen intent, so it must be set before any of those fire.
     */
    public void setEdgeViewModel(dy0 edgeModel) {
        // Save edge model
        this.edgeModel = edgeModel;

        // Queries ju0.b with the model's b on an IO thread and passes the result, with the model,
        // to SettingsLoadedConsumer on the main thread.
        disposables.add(((ju0) database
                .a
                .v())
                .b(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsLoadedConsumer(this, edgeModel)));
    }

    // endregion

    // region - Call Back
    public void loadEvents(ey0 edgeSettings, List<CalendarModel> calendars) {
        // Results reach EventsLoadedConsumer on the main thread, paired with the same settings
        // object that was passed in.
        disposables.add(observeEvents(calendars)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventsLoadedConsumer(this, edgeSettings)));
    }

    public void setEvents(ey0 edgeSettings, List<CalendarEvent> events) {
        // Set events
        this.events = new ArrayList<>(events);
        // The first call creates and attaches the adapter. Later calls keep it, swap in the new
        // settings, replace its list contents and redraw every row.
        if (adapter == null) {
            adapter = new CalendarEventAdapter(context, this.events, edgeSettings, this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setHasFixedSize(true);
        } else {
            adapter.settings = edgeSettings;
            adapter.events.clear();
            adapter.events.addAll(this.events);
            // Tell the adapter that its data changed
            adapter.notifyDataSetChanged();
        }

        // If event is empty, show tv_no_event
        int showUpdate = this.events.size() > 0 ? GONE : VISIBLE;
        // Zero events shows tvNoEvent; one or more hides it.
        tvNoEvent.setVisibility(showUpdate);
    }
    // endregion

    // region - Normal method

    /**
     * Wraps the event query for the given calendars in an observable
     *
     * @param calendars - List of calendar(s)
     * @return - Observable of the events found
     */
    public Single<List<CalendarEvent>> observeEvents(List<CalendarModel> calendars) {
        // fromCallable does no work until it is subscribed to, so the subscribeOn in loadEvents
        // decides which thread runs the query.
        return Single
                .fromCallable(new CalendarEventsCallable(this, calendars));
    }

    /**
     * Get events from Calendar
     *
     * @param calendars - List calendar user needed
     * @return - List events
     */
    public List<CalendarEvent> queryCalendarEvents(List<CalendarModel> calendars) throws ParseException {
        // Returns an empty list without touching the provider when READ_CALENDAR is not granted or
        // the calendar list is empty.
        List<CalendarEvent> events = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && calendars.size() != 0) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat formatDate = new SimpleDateFormat("MM/dd/yy");
            SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm:ss MM/dd/yy");
            // Today's date is formatted and then parsed back with a 00:00:00 time, which sets
            // startCal to the start of today in the default time zone.
            String todayDate = formatDate.format(cal.getTime());
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(Objects.requireNonNull(formatTime.parse("00:00:00 " + todayDate)));
            int calId;
            ContentResolver contentResolver = context.getContentResolver();
            // One provider query runs for each selected calendar, and results are appended
            // calendar by calendar. The returned list is therefore ordered by start time only
            // within each calendar, not across calendars.
            for (int i = 0; i < calendars.size(); i++) {
                if (calendars.get(i).selected) {
                    // The first clause alone matches every event starting today or later, so rows
                    // from all calendars come back; the calId check below keeps only the rows of
                    // the calendar being processed.
                    String stOfTime = "(" + CalendarContract.Instances.DTSTART + ">=" + startCal.getTimeInMillis() +
                            ")"
                            + " OR ("
                            + CalendarContract.Instances.DTSTART + ">=" + startCal.getTimeInMillis()
                            + " and " + CalendarContract.Instances.ALL_DAY + "=1 and "
                            + CalendarContract.Instances.HAS_ALARM + "=1 and "
                            + CalendarContract.Instances.CALENDAR_ID + "=" + calendars.get(i).calendarId + ")";
                    // The projection order fixes the indexes read below: 0 calendar id, 1 title, 2
                    // description, 3 start, 4 end, 8 event id, 9 calendar color. Rows are sorted
                    // by ascending start.
                    Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Instances.CALENDAR_ID,
                            CalendarContract.Instances.TITLE,
                            CalendarContract.Instances.DESCRIPTION,
                            CalendarContract.Instances.DTSTART,
                            CalendarContract.Instances.DTEND,
                            CalendarContract.Instances.ALL_DAY,
                            CalendarContract.Instances.HAS_ALARM,
                            CalendarContract.Instances.EVENT_LOCATION,
                            CalendarContract.Instances._ID,
                            CalendarContract.Instances.CALENDAR_COLOR}, stOfTime,
                            null, CalendarContract.Instances.DTSTART + " ASC");

                    // A null cursor simply skips this calendar.
                    if (cursor != null) {
                        try {
                            int count = cursor.getCount();
                            if (count > 0) {
                                while (cursor.moveToNext()) {
                                    CalendarEvent event = new CalendarEvent();
                                    calId = cursor.getInt(0);
                                    if (calId == calendars.get(i).calendarId) {
                                        cursor.getInt(0);
                                        event.title = cursor.getString(1);
                                        event.description = cursor.getString(2);
                                        // DTSTART and DTEND are read as epoch milliseconds. A null
                                        // DTEND (recurring events) leaves endTime empty. Any other
                                        // null or non-numeric value makes parseLong throw, and the
                                        // catch below then stops reading the rest of this cursor.
                                        String timeS = cursor.getString(3);
                                        String timeE = cursor.getString(4);
                                        event.startTime = formatTime(timeS);
                                        event.endTime = timeE != null ? formatTime(timeE) : "";
                                        // Kept as a string; onEventClick parses it back to a long
                                        // to build the edit URI.
                                        event.id = cursor.getString(8);

                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(Long.parseLong(cursor.getString(3)));
                                        // The row's date comes from its start millis, formatted
                                        // with DATE_FORMAT.
                                        event.date = DATE_FORMAT.format(calendar.getTime());
                                        event.color = cursor.getInt(9);

                                        events.add(event);
                                    }
                                }
                            }
                        } catch (AssertionError | Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The cursor is closed on every path, including after an exception.
                            cursor.close();
                        }
                    }
                }
            }
        }

        return events;
    }
    // endregion

    // region - Receive broadcast

    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Of the four registered actions, only the two below act here; the others reach
            // default.
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case "ACTION_UNREGISTER_ALL_CUSTOM_VIEW":
                            // Disposes every subscription and removes this receiver, which ends
                            // this view's updates.
                            unregisterReceiver();
                            break;
                        case "ACTION_UPDATE_PERMISSION":
                            // Runs the settings load again for the stored model, so a change in
                            // permission is picked up.
                            setEdgeViewModel(edgeModel);
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    };

    // endregion Receive Broadcast

    // region - OnClick

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                // Check call action nulls
                if (actionListener != null) {
                    actionListener.a();
                }

                // The model travels as a Serializable under "EDGE_MODEL", the same key
                // CalculatorSettingsActivity reads.
                Bundle bundle = new Bundle();
                bundle.putSerializable("EDGE_MODEL", edgeModel);
                Intent intent = new Intent(context, CalendarSettingsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
                // Android requires this flag when starting an activity from a non-Activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;

            case R.id.btn_event_create:
                if (actionListener != null) {
                    actionListener.a();
                }

                // If the editor cannot start, for example because no app handles the event type,
                // the exception is printed and the click does nothing more.
                try {
                    Intent i = new Intent(Intent.ACTION_EDIT);
                    i.setType("vnd.android.cursor.item/event");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Reloads from the stored model without notifying actionListener.
            case R.id.tv_update:
                setEdgeViewModel(edgeModel);
                break;
            // Reached by clicks on the panel itself.
            default:
                if (actionListener != null) {
                    actionListener.a();
                }
                break;
        }
    }

    // endregion

    // region - OnClick by position

    /**
     * Sets the listener told about user actions on this view
     *
     * @param actionListener - Action event listener
     */
    public void setActionEvent(ay0 actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Opens the selected event for editing
     *
     * @param position - Position on RecyclerView item
     */
    @Override
    public void onEventClick(int position) {
        if (actionListener != null) {
            actionListener.a();
        }

        try {
            // position indexes this.events. A bad index or a non-numeric id is caught below, and
            // then no editor opens.
            long id = Long.parseLong(events.get(position).id);
            Uri uri = ContentUris.withAppendedId(android.provider.CalendarContract.Events.CONTENT_URI, id);
            Intent intent = new Intent(Intent.ACTION_EDIT, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region - Register

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_ROTATE_SCREEN");
        intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
        intentFilter.addAction("ACTION_UPDATE_PERMISSION");
        intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        // LocalBroadcastManager keeps these broadcasts inside the app process.
        LocalBroadcastManager.getInstance(context).registerReceiver(updateReceiver, intentFilter);
    }

    public void unregisterReceiver() {
        try {
            // A disposed CompositeDisposable disposes anything added to it later right away, so
            // loads requested after this point never deliver.
            disposables.dispose();
            if (updateReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(updateReceiver);
                // Clearing the field makes later calls skip unregistering; an
                // IllegalArgumentException from a receiver that was never registered is ignored.
                updateReceiver = null;
            }
        } catch (IllegalArgumentException ignored) {
        }
    }


    /**
     * Takes epoch milliseconds as a decimal string and returns HH:mm in the default time zone. A
     * null or non-numeric string throws NumberFormatException to the caller.
     */
    public final String formatTime(String timeS) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timeS));
        return TIME_FORMAT.format(calendar.getTime());
    }

    // endregion
}
