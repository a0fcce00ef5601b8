/*
 * Shows the app widgets stored for one edge as host views in a vertical LinearLayout and lets the
 * user add more. onCreateView subscribes to the stored rows for edgeModel.b and hands the results
 * to g91, which is given this fragment. showWidgets rebuilds every host view from a list and drops
 * rows whose view cannot be made. Adding runs from onClick (allocate an id, start the pick
 * activity) through onActivityResult (an optional configure activity) to addWidgetFromIntent,
 * which shows the view and saves a new f91 row through h91 on an io thread. appWidgetHost listens
 * only between onStart and onStop, and compositeDisposable holds the query and save subscriptions
 * until onDestroy.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.f91;
import com.google.android.gms.dynamic.g91;
import com.google.android.gms.dynamic.h91;
import com.google.android.gms.dynamic.p91;
import com.google.android.gms.dynamic.r91;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.zu0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ListWidgetFragment extends Fragment implements View.OnClickListener {
    public String logTag = "WidgetActivityBM";
    public AppWidgetManager appWidgetManager;
    public p91 appWidgetHost;
    public ArrayList<f91> widgets;
    /**
     * Request codes that onActivityResult uses to tell the two results apart. They must differ, or
     * a configure result would be handled as a pick result.
     */
    public int requestPickWidget = 4567;
    public int requestConfigureWidget = 4568;
    public LinearLayout mainlayout;
    public ProgressBar progressLoading;
    public TextView tvLoading;
    public dy0 edgeModel;
    public Context context;
    public bu0 database;
    public FloatingActionButton btnAddWidget;
    public CompositeDisposable compositeDisposable;
    /**
     * Compared with 2 in onClick. showWidgets sets it from the loaded rows, and each completed
     * save sets it again.
     */
    public int savedWidgetCount = 0;

    public ListWidgetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the row query and any pending save, so their main-thread callbacks no longer run on
        // a destroyed fragment.
        compositeDisposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // appWidgetHost listens only while the fragment is started; this call pairs with
        // stopListening in onStop.
        appWidgetHost.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        appWidgetHost.stopListening();
    }

    /**
     * Writes each row's list index into its i field and passes the rows one at a time to the DAO's
     * a method. For example, three rows get 0, 1 and 2 in list order.
     */
    public void updateWidgetPositions() {
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).i = i;
            ((zu0) database.a.y()).a(new f91[]{widgets.get(i)});
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_widget, container, false);
        // Fills mainlayout, progressLoading, tvLoading and btnAddWidget through
        // ListWidgetFragment_ViewBinding, so it must run before btnAddWidget is used below.
        ButterKnife.bind(this, rootView);
        context = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // EDGE_MODEL is required: without it edgeModel stays null and the query on edgeModel.b
            // below throws.
            edgeModel = (dy0) bundle.getSerializable("EDGE_MODEL");
        }
        compositeDisposable = new CompositeDisposable();
        appWidgetManager = AppWidgetManager.getInstance(context);
        // Uses the same host id value as ResizeWidgetFragment.
        appWidgetHost = new p91(context, 6868686);
        context = getContext();
        widgets = new ArrayList<>();
        database = bu0.a(context);
        // Rows for edgeModel.b are queried on an io thread and delivered on the main thread to
        // g91.
        compositeDisposable.add(((zu0) database.a.y()).a(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new g91(this)));
        btnAddWidget.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A pick result may lead on to a configure activity. addWidgetFromIntent is reached only
        // by a configure result or by a pick whose provider has no configure activity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestPickWidget) {
                try {
                    // Any exception in this branch is printed and the pick is dropped, for example
                    // missing extras, or no provider info for the id (temp2.configure then
                    // throws).
                    int temp = Objects.requireNonNull(intent.getExtras()).getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                    Log.d(logTag, temp + "");
                    AppWidgetProviderInfo temp2 = appWidgetManager.getAppWidgetInfo(temp);
                    // A provider that declares a configure activity gets it started with the same
                    // id, and its result comes back under requestConfigureWidget.
                    if (temp2.configure != null) {
                        Intent i = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
                        i.setComponent(temp2.configure);
                        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, temp);
                        startActivityForResult(i, requestConfigureWidget);
                    } else {
                        addWidgetFromIntent(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == requestConfigureWidget) {
                addWidgetFromIntent(intent);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (intent != null) {
                // On cancel, the id carried by the returned intent is freed, so an allocated id
                // that never got a widget is released; -1 means no id was sent.
                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                if (appWidgetId != -1) {
                    appWidgetHost.deleteAppWidgetId(appWidgetId);
                }
            }
        }
    }

    /**
     * Replaces every view in mainlayout with host views built from list, hides the loading views,
     * and refills widgets with the same rows.
     */
    public void showWidgets(List<f91> list) {
        if (mainlayout != null)
            mainlayout.removeAllViews();

        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
        }

        widgets.clear();
        widgets.addAll(list);

        // Counts rows as loaded; it is taken before the loop below, so it still counts rows
        // dropped there. Each successful save sets it again.
        savedWidgetCount = widgets.size();

        for (int i = 0; i < widgets.size(); i++) {
            int widgetID = widgets.get(i).b;
            try {
                AppWidgetProviderInfo temp = appWidgetManager.getAppWidgetInfo(widgetID);
                AppWidgetHostView widgetHostView = (r91) appWidgetHost.createView(context.getApplicationContext(), widgetID, temp);
                widgetHostView.setAppWidget(widgetID, temp);
                widgetHostView.setTag(temp.provider.getPackageName());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500);

                // An e of -1 keeps the MATCH_PARENT width. addWidgetFromIntent stores MATCH_PARENT
                // (-1) there, so new rows stay full width. The 500 height is always replaced by f.
                if (widgets.get(i).e != -1) {
                    layoutParams.width = widgets.get(i).e;
                }
                layoutParams.height = widgets.get(i).f;
                widgetHostView.setLayoutParams(layoutParams);
                mainlayout.addView(widgetHostView);
            } catch (Exception e) {
                e.printStackTrace();
                //Delete if error and remove from list.
                if (widgetID != -1) {
                    try {
                        appWidgetHost.deleteAppWidgetId(widgetID);
                        // A row whose view fails is released from the host and removed from
                        // widgets. i-- makes the loop revisit this index, because the next row has
                        // shifted into it. Example: with rows A, B and C where B fails at i = 1, i
                        // drops to 0 and the next pass handles C at 1. A row with id -1 is kept.
                        widgets.remove(i);
                        i--;
                    } catch (Exception ignore) {
                    }
                }
            }
        }
    }

    /**
     * Reads the widget id from the intent extras and adds its host view to the end of mainlayout.
     * When the id is not -1, it saves a new row built from the provider info. Exceptions, such as
     * a missing extras bundle, are printed and nothing is saved.
     */
    public final void addWidgetFromIntent(Intent intent) {
        try {
            int appWidgetId = Objects.requireNonNull(intent.getExtras()).getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
            AppWidgetHostView hostView = (r91) appWidgetHost.createView(context.getApplicationContext(), appWidgetId, appWidgetInfo);
            hostView.setAppWidget(appWidgetId, appWidgetInfo);
            hostView.setTag(appWidgetInfo.provider.getPackageName());
            Log.d("TEST_CREATE_WIDGET", appWidgetInfo.minHeight + "");
            // Height is at least 500: minHeight 320 gives 500 and minHeight 640 gives 640. The
            // same value is stored in f, which showWidgets later uses as the height.
            int defaultheight = appWidgetInfo.minHeight > 500 ? appWidgetInfo.minHeight : 500;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, defaultheight);

            hostView.setLayoutParams(lp);
            mainlayout.addView(hostView);
            if (appWidgetId != -1) {
                // The row's fields receive the provider label, edgeModel.b, the creation time, the
                // min height and width, and the layout height and width used above. It is appended
                // to widgets before the save starts.
                f91 temp = new f91();
                temp.g = appWidgetInfo.loadLabel(context.getPackageManager());
                temp.j = edgeModel.b;
                temp.b = appWidgetId;
                temp.a = System.currentTimeMillis();
                temp.d = appWidgetInfo.minHeight;
                temp.c = appWidgetInfo.minWidth;
                temp.f = defaultheight;
                temp.e = LinearLayout.LayoutParams.MATCH_PARENT;
                widgets.add(temp);
                // savedWidgetCount takes the new row only when the save completes, so failed saves
                // do not count toward the limit in onClick. It is set, not increased: the live
                // query may already have counted the row.
                Completable.fromAction(new h91(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onComplete() {
                                savedWidgetCount = widgets.size();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracking the save lets onDestroy cancel it.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // A failed save leaves the row in widgets and the view in
                                // mainlayout, and savedWidgetCount does not change.
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.floatingActionButton) {
            // With more than 2 counted rows and wv.a(bt0.a(context)) false, the trial_support text
            // and mainlayout go to wv.a and no pick starts. For example, 3 rows with a false
            // result are blocked, while 2 rows never are.
            if (savedWidgetCount > 2 && !wv.a(bt0.a(context))) {
                wv.a(context.getString(R.string.trial_support), mainlayout);
            } else {
                // The new id goes to the pick activity, and onActivityResult frees it if the user
                // cancels.
                int widgetId = this.appWidgetHost.allocateAppWidgetId();
                Intent pickIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
                pickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                // Both custom lists are sent empty, so no custom entries are supplied to the
                // picker.
                pickIntent.putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_INFO, new ArrayList());
                pickIntent.putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_EXTRAS, new ArrayList());
                startActivityForResult(pickIntent, requestPickWidget);
            }
        }
    }

}
