/*
 * Shows a side-panel grid of saved app shortcuts and launches the tapped app. init picks the
 * layout from the stored "WAITING_TYPE" value, binds the child views and registers a local
 * broadcast receiver. setEdgeViewModel and loadEdge query appDatabase on the io scheduler and hand
 * the results, on the main thread, to callbacks built with this view. showApps fills or refreshes
 * the qo0 adapter, and item taps come back through e(int). Every subscription lives in
 * disposables, which unregisterReceiver disposes together with the receiver.
 */
package com.selsalor.edgescreenreborn.appedge.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ap0;
import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bp0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.cp0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.qo0;
import com.google.android.gms.dynamic.vo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.zo0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class AppEdgeView extends ConstraintLayout implements au0, View.OnClickListener, vo0 {

    /**
     * Disposed in unregisterReceiver, which stops pending database results from reaching the view;
     * RxJava disposes at once anything added to it after that.
     */
    public CompositeDisposable disposables;

    /**
     * The four view fields stay null until ButterKnife.bind in init runs AppEdgeView_ViewBinding.
     */
    public RecyclerView mRecyclerView;

    public TextView btnEdit;

    public RoundConstrainView roundConstrainView;

    public Guideline guildLine;

    /**
     * Copy of the list last passed to showApps; e(int) indexes it with adapter positions, so it
     * must hold the same items in the same order as the adapter.
     */
    public ArrayList<xo0> appList;
    public qo0 appAdapter;
    public ay0 actionListener;
    public dy0 edgeModel;
    public ey0 edgeStyle;
    public bu0 appDatabase;
    public Context context;

    /**
     * 1 selects cv_app_edge with left-corner rounding; any other stored value selects
     * cv_app_edge_left with mirrored rounding and guideline.
     */
    public int edgeSide = 1;

    public AppEdgeView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        this.disposables = new CompositeDisposable();
        appDatabase = bu0.a(this.context);
        edgeSide = bt0.a(this.context).a(
                "WAITING_TYPE", 1);
        if (edgeSide == 1) {
            LayoutInflater.from(context).inflate(R.layout.cv_app_edge, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.cv_app_edge_left, this, true);
        }
        // Must run before btnEdit is used on the next line, because the binding is what assigns
        // it.
        ButterKnife.bind(this, this);
        btnEdit.setOnClickListener(this);
        // Clicks on the panel itself also reach onClick; they only notify actionListener, since
        // only btn_edit opens settings.
        this.setOnClickListener(this);
        registerReceiver();
    }

    /**
     * The style is applied first so that edgeStyle is set before any item tap. A GridLayoutManager
     * with orientation 1 (vertical) and no reversal uses edgeModel2.i as its span count.
     */
    public void loadEdge(final dy0 edgeModel, ey0 edgeModel2) {
        applyStyle(edgeModel2);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context,
                edgeModel2.i, 1, false);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // concatMap passes each query emission through cp0 in order, waiting for one to finish
        // before starting the next; zo0 receives the results on the main thread.
        disposables.add(((fu0) appDatabase.a.o())
                .c(edgeModel.b)
                .concatMap(new cp0(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new zo0(this, edgeModel2)));
    }

    public void applyStyle(ey0 edgeModel2) {
        this.edgeStyle = edgeModel2;
        btnEdit.setTextColor(edgeModel2.e);
        if (edgeSide == 1) {
            roundConstrainView.setTopLeftRadiusDp(edgeModel2.g);
            roundConstrainView.setBottomLeftRadiusDp(edgeModel2.g);
            // The other side uses 1 - k, so k = 0.3 puts the guideline at 0.3 here and at 0.7 in
            // the mirrored layout, the same distance from the opposite edge.
            guildLine.setGuidelinePercent(edgeModel2.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(edgeModel2.g);
            roundConstrainView.setBottomRightRadiusDp(edgeModel2.g);
            guildLine.setGuidelinePercent(1.0F - edgeModel2.k);
        }
        roundConstrainView.setBackgroundColor(edgeModel2.h);
    }

    public void showApps(ey0 edgeModel2, List<xo0> itemList) {
        // The copy keeps later changes to the caller's list out of appList.
        this.appList = new ArrayList<>(itemList);
        if (appAdapter == null) {
            // The first call creates and attaches the adapter. Later calls reuse it, replacing its
            // list and style, clearing h and redrawing all rows.
            appAdapter = new qo0(context, appList,
                    edgeModel2, this);
            mRecyclerView.setAdapter(appAdapter);
            mRecyclerView.setHasFixedSize(true);
        } else {
            appAdapter.h = null;
            appAdapter.g = edgeModel2;
            appAdapter.d.clear();
            appAdapter.d.addAll(appList);
            appAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps the given list in a deferred task that runs on a background scheduler.
     */
    public Publisher loadAppsAsync(final List<xo0> temp) {
        return Flowable.fromCallable(new bp0(this, temp)).subscribeOn(
                Schedulers.io());
    }

    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    // Only this action has an effect here; the other two registered actions reach
                    // the receiver and are ignored.
                    if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
                        unregisterReceiver();
                    }
                }
            }
        }
    };

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ROTATE_SCREEN");
        filter.addAction("ACTION_UPDATE_IF_NEEDED");
        filter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(packageReceiver, filter);
    }

    @Override
    public void d(final int pos) {
    }

    public void unregisterReceiver() {
        try {
            // Disposing first stops any in-flight query from updating the view after teardown.
            // Nulling packageReceiver makes a repeated call skip the unregister step.
            disposables.dispose();
            if (packageReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(packageReceiver);
                packageReceiver = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void e(int pos) {
        try {
            // A position outside appList, or a call before showApps has set appList, throws here
            // and ends in the catch-all toast below.
            final xo0 appItem = appList.get(pos);
            // Items with d == 1 go to actionListener together with the current style and are not
            // launched.
            if (appItem.d == 1) {
                if (actionListener != null) {
                    actionListener.a(appItem, edgeStyle);
                }
            } else {
                if (actionListener != null) {
                    actionListener.a();
                }
                Intent intent = null;
                // An explicit ACTION_MAIN intent is built when h is non-empty. Otherwise the
                // package manager's launch intent for g is used, which can be null.
                if (!TextUtils.isEmpty(appItem.h)) {
                    intent = new Intent(Intent.ACTION_MAIN);
                    intent.setComponent(new ComponentName(appItem.g, appItem.h));
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(appItem.g);
                }
                // When no launch intent exists, the settings screen opens with edgeModel; it is
                // null if setEdgeViewModel was never called.
                if (intent == null) {
                    try {
                        Bundle extras = new Bundle();
                        extras.putSerializable("EDGE_MODEL", edgeModel);
                        Intent intentExtra = new Intent(context, AppSettingsActivity.class);
                        intentExtra.putExtras(extras);
                        intentExtra.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentExtra);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context. CLEAR_TOP removes activities above the target if it is
                // already running in its task.
                Objects.requireNonNull(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

        } catch (Exception e) {
            Toast.makeText(context, "Please email to developer about this problem", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            actionListener.a();
        }
        // The settings screen gets the edgeModel set by setEdgeViewModel under "EDGE_MODEL".
        if (v.getId() == R.id.btn_edit) {
            Bundle extras = new Bundle();
            extras.putSerializable("EDGE_MODEL", edgeModel);
            Intent intentExtra = new Intent(context, AppSettingsActivity.class);
            intentExtra.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentExtra.putExtras(extras);
            context.startActivity(intentExtra);
        }
    }

    public void setActionEvent(ay0 actionEventListener) {
        this.actionListener = actionEventListener;
    }

    public void setEdgeViewModel(dy0 edgeModel) {
        // The stored model is the one later sent to AppSettingsActivity. The ju0 query runs on io,
        // and ap0 receives its result on the main thread.
        this.edgeModel = edgeModel;
        disposables.add(((ju0) appDatabase.a.v())
                .b(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ap0(this, edgeModel)));
    }

    public List loadIcons(List<xo0> appList) {
        // Changes each item in place, setting j from wv.a with g and h, and returns the same list
        // object.
        for (xo0 item : appList){
            item.j = wv.a(context,item.g,item.h);
        }
        return appList;
    }
}
