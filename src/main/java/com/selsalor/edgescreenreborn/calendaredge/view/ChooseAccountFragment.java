/*
 * Lists the device's calendars with a check box each, for the edge passed as "EDGE_MODEL".
 * loadCalendars takes the edge's stored calendar rows once and runs the CalendarContract query off
 * the main thread. On the main thread, ChooseAccountConsumer receives the list the query made.
 * onAccountsLoaded rebuilds the check boxes. Each toggle updates the tagged model and writes it
 * through the lu0 object on an io thread. Without READ_CALENDAR the list is empty, and the
 * activity calls loadCalendars again after a grant.
 */
package com.selsalor.edgescreenreborn.calendaredge.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.CalendarModel;
import com.google.android.gms.dynamic.ChooseAccountConsumer;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.lu0;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * First page of the calendar edge settings: the device's calendars, each with a check box. A
 * checked calendar is stored as an enabled AccountObject row of this edge, an unchecked one as a
 * disabled row; the edge lists the events of the enabled ones.
 */
public class ChooseAccountFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    public Context context;
    public dy0 edgeModel;
    public LinearLayout llCalendars;
    public TextView tvNoCalendar;
    public CompositeDisposable disposables;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_account, container, false);
        llCalendars = view.findViewById(R.id.ll_calendars);
        tvNoCalendar = view.findViewById(R.id.tv_no_calendar);

        context = getContext();
        Bundle args = getArguments();
        if (args != null) {
            edgeModel = (dy0) args.getSerializable("EDGE_MODEL");
        }

        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(getActivity()).finish();
        } else {
            disposables = new CompositeDisposable();
            loadCalendars();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Reads the device's calendars, marked with the ones stored for this edge, and shows them
     * through ChooseAccountConsumer. Called again by the activity when READ_CALENDAR is granted.
     */
    public void loadCalendars() {
        // The activity may call this after instantiateItem but before onCreateView has run, or
        // after the page closed for a missing edge; in both cases there is nothing to load yet.
        if (edgeModel == null || disposables == null) {
            return;
        }
        // Only the first emission of stored rows is used, so later writes from the check boxes do
        // not rebuild the list.
        disposables.add(((lu0) bu0.a(context).a.n())
                .b(edgeModel.b)
                .firstElement()
                .map(new Function<List<CalendarModel>, List<CalendarModel>>() {
                    @Override
                    public List<CalendarModel> apply(List<CalendarModel> stored) {
                        // This runs before the switch to the main thread, so the content-resolver
                        // query stays off the UI thread.
                        return queryCalendars(stored);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChooseAccountConsumer(this)));
    }

    /**
     * The calendars of CalendarContract.Calendars; selected is taken from the stored row of the
     * same calendar. Empty without READ_CALENDAR.
     */
    public List<CalendarModel> queryCalendars(List<CalendarModel> stored) {
        List<CalendarModel> calendars = new ArrayList<>();
        // Without the permission the provider would refuse the query, so an empty list is returned
        // and the page shows its "no calendar" text.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return calendars;
        }
        String[] projection = {
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME
        };
        Cursor cursor = context.getContentResolver()
                .query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);
        // The resolver can return null, for example when no provider answers the URI.
        if (cursor == null) {
            return calendars;
        }
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                CalendarModel calendar = new CalendarModel();
                calendar.edgeId = edgeModel.b;
                // Column indexes follow the projection order: 0 is the calendar id, 1 the display
                // name, 2 the account name.
                calendar.calendarId = cursor.getLong(0);
                // accIdUnique is the table's key, so it is made from both the edge and the calendar.
                calendar.uniqueId = (edgeModel.b << 32) + calendar.calendarId;
                calendar.name = cursor.getString(1);
                calendar.accountName = cursor.getString(2);
                // A calendar with no stored row keeps the selected value a new CalendarModel
                // starts with. If several rows match, the last one wins.
                for (CalendarModel row : stored) {
                    if (row.calendarId == calendar.calendarId) {
                        calendar.selected = row.selected;
                    }
                }
                calendars.add(calendar);
            }
        } finally {
            cursor.close();
        }
        return calendars;
    }

    /**
     * One check box per calendar; "no calendar" when there is none.
     */
    public void onAccountsLoaded(List<CalendarModel> calendars) {
        // Clearing first keeps a reload, such as the one after a permission grant, from adding
        // duplicate boxes.
        llCalendars.removeAllViews();
        tvNoCalendar.setVisibility(calendars.isEmpty() ? View.VISIBLE : View.GONE);
        for (CalendarModel calendar : calendars) {
            CheckBox checkBox = new CheckBox(context);
            // Calendar "Holidays" of account "Family" shows as "Holidays" and "Family" on two
            // lines. When the account is null or equal to the name, only the name is shown.
            checkBox.setText(calendar.accountName == null || calendar.accountName.equals(calendar.name)
                    ? calendar.name : calendar.name + "\n" + calendar.accountName);
            // These are raw pixels: 16 px above and below the text, whatever the density.
            checkBox.setPadding(0, 16, 0, 16);
            // The state is set before the listener is attached, so filling the list does not write
            // every row back.
            checkBox.setChecked(calendar.selected);
            // The tag carries the model to onCheckedChanged; no other lookup links a box to its
            // calendar.
            checkBox.setTag(calendar);
            checkBox.setOnCheckedChangeListener(this);
            llCalendars.addView(checkBox, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Stores the calendar's row for this edge with the new enable flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final CalendarModel calendar = (CalendarModel) buttonView.getTag();
        // The model is changed in place, so a later toggle of the same box writes the latest
        // state.
        calendar.selected = isChecked;
        final lu0 calendarDao = (lu0) bu0.a(context).a.n();
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                calendarDao.a(calendar);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure only a toast appears; the box and the model keep the new
                        // state.
                        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
