/*
 * Builds an edge panel as a ConstraintLayout that shows a grid of app entries. initView picks one
 * of two mirrored layouts from the stored "WAITING_TYPE" value, binds the views and registers a
 * local broadcast receiver. setEdgeViewModel loads this edge's settings and passes them to v21,
 * while applySettingsAndLoad styles the panel, sets the grid column count and streams the entry
 * list through w21 to t21. updateItems then fills or refreshes the adapter. Every subscription
 * shares one CompositeDisposable, and unregisterReceiver disposes it together with the receiver.
 */
package com.selsalor.edgescreenreborn.recentedge.view;

import android.annotation.SuppressLint;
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

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.qo0;
import com.google.android.gms.dynamic.t21;
import com.google.android.gms.dynamic.u21;
import com.google.android.gms.dynamic.v21;
import com.google.android.gms.dynamic.vo0;
import com.google.android.gms.dynamic.w21;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;
import com.selsalor.edgescreenreborn.edgemain.service.AccessibilityActionService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RecentEdgeView extends ConstraintLayout implements au0, View.OnClickListener, vo0 {
    public RecyclerView mRecyclerView;
    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;
    public RequestPermissionView permissionView;

    /**
     * Created on the first updateItems call and reused on later calls, which refill its list
     * instead of replacing the adapter.
     */
    public qo0 adapter;
    /**
     * A copy of the last list given to updateItems. e(pos) indexes into it, and this works because
     * the adapter's list d is refilled from this same copy.
     */
    public ArrayList<xo0> items;

    public ay0 actionEvent;
    public dy0 edgeModel;
    public ey0 edgeSettings;
    public Context context;
    public bu0 database;
    public CompositeDisposable disposables;
    /**
     * A value of 1 selects cv_recent_edge and rounds the left corners, and any other value selects
     * cv_recent_edge_left and rounds the right corners.
     */
    public int waitingType;

    public RecentEdgeView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Acts only on ACTION_UNREGISTER_ALL_CUSTOM_VIEW, which makes this view dispose its
     * subscriptions and unregister itself.
     */
    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
                        unregisterReceiver();
                    }
                }
            }
        }
    };

    public void initView(Context context) {
        this.context = context;
        // Created before any subscription can be added to it by setEdgeViewModel or
        // applySettingsAndLoad.
        disposables = new CompositeDisposable();
        database = bu0.a(this.context);
        waitingType = bt0.a(this.context).a("WAITING_TYPE", 1);
        // Inflates with this view as the parent, so the layout's children become children of this
        // view, and bind(this, this) can then find them.
        LayoutInflater.from(context).inflate(waitingType == 1 ? R.layout.cv_recent_edge : R.layout.cv_recent_edge_left, this, true);
        ButterKnife.bind(this, this);
        btnEdit.setOnClickListener(this);
        this.setOnClickListener(this);
        registerReceiver();
    }

    public void applyStyle(ey0 settings) {
        // Kept so that e(pos) can pass the current settings along with a tapped item.
        edgeSettings = settings;
        btnEdit.setTextColor(settings.e);
        if (waitingType == 1) {
            roundConstrainView.setTopLeftRadiusDp(settings.g);
            roundConstrainView.setBottomLeftRadiusDp(settings.g);
            guildLine.setGuidelinePercent(settings.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(settings.g);
            roundConstrainView.setBottomRightRadiusDp(settings.g);
            // The guideline is mirrored for the other side. For example, settings.k of 0.3 gives
            // 0.3 when waitingType is 1 and 0.7 otherwise.
            guildLine.setGuidelinePercent(1 - settings.k);
        }
        roundConstrainView.setBackgroundColor(settings.h);
    }

    public void updateItems(ey0 settings, List<xo0> apps) {
        // When wv.a returns false for AccessibilityActionService, the permission view is shown.
        // Its action event is attached only when it changes from GONE to VISIBLE, but it is
        // rebound on every call.
        if (!wv.a(context, AccessibilityActionService.class)) {
            if (permissionView.getVisibility() == GONE) {
                permissionView.setVisibility(VISIBLE);
                permissionView.setActionEvent(actionEvent);
            }
            permissionView.bind(settings, "MEGAVIETBM_RECENT_EDGE", edgeModel);
        } else {
            if (permissionView.getVisibility() == VISIBLE) {
                permissionView.setVisibility(GONE);
            }
        }
        // Copied so that later changes to the caller's list do not shift the positions that e(pos)
        // uses.
        this.items = new ArrayList<>(apps);
        if (adapter == null) {
            this.adapter = new qo0(context, items, settings, this);
            mRecyclerView.setAdapter(this.adapter);
            mRecyclerView.setHasFixedSize(true);
        } else {
            // Reuses the existing adapter: h is cleared, g gets the new settings and d is replaced
            // with the new items before a full refresh.
            adapter.h = null;
            adapter.g = settings;
            adapter.d.clear();
            adapter.d.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    public Publisher loadEdgeItems(final List<xo0> apps) {
        // Flowable.fromCallable runs u21 again for each subscriber, and only on subscription, on
        // an io thread.
        return Flowable.fromCallable(new u21(this, apps)).subscribeOn(Schedulers.io());
    }

    public void applySettingsAndLoad(final ey0 settings) {
        applyStyle(settings);
        // The column count comes from settings.i, which RecentSettingsActivity sets from its
        // seekColNumber bar.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, settings.i, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // concatMap waits for each inner publisher from w21 to finish before starting the next, so
        // results arrive in source order. The subscription is kept in disposables so
        // unregisterReceiver can cancel it.
        disposables.add(((fu0) database.a.o())
                .d(66996L)
                .concatMap(new w21(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new t21(this, settings)));
    }

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ROTATE_SCREEN");
        filter.addAction("ACTION_UPDATE_IF_NEEDED");
        filter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(context).registerReceiver(screenReceiver, filter);
    }

    public void unregisterReceiver() {
        try {
            // Once a CompositeDisposable is disposed, any later add disposes the new item at once,
            // so subscriptions made after this call are cancelled immediately.
            disposables.dispose();
            if (screenReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(screenReceiver);
                // Setting the field to null makes a repeat call skip the unregister step.
                screenReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            //ignore error
        }
    }

    @Override
    public void e(int pos) {
        // When item.d is 1, the item and the current edgeSettings go to actionEvent and nothing is
        // launched. Any other value closes through actionEvent.a() and then starts the app.
        xo0 item = items.get(pos);
        if (item.d == 1) {
            if (actionEvent != null) {
                actionEvent.a(item, edgeSettings);
            }
        } else {
            if (actionEvent != null) {
                actionEvent.a();
            }
            Intent intent;
            // When h is non-empty, the launch targets component (g, h) explicitly. Otherwise it
            // uses the package's default launch intent for g, which is null if the package has
            // none.
            if (!TextUtils.isEmpty(item.h)) {
                intent = new Intent(Intent.ACTION_MAIN);
                ComponentName componentName = new ComponentName(item.g, item.h);
                intent.setComponent(componentName);
            } else {
                intent = context.getPackageManager().getLaunchIntentForPackage(item.g);
            }

            if (intent == null) {
                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            }

            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void d(int pos) {

    }

    @Override
    public void onClick(View v) {
        // Any click on the panel or the edit button first calls actionEvent.a(), and only btn_edit
        // goes on to open the settings screen.
        if (actionEvent != null) {
            actionEvent.a();
        }
        if (v.getId() == R.id.btn_edit) {
            Bundle b = new Bundle();
            // Uses the "EDGE_MODEL" key that RecentSettingsActivity.onCreate reads. Without it,
            // that screen shows an error and finishes.
            b.putSerializable("EDGE_MODEL", edgeModel);
            Intent intent = new Intent(context, RecentSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(b);
            context.startActivity(intent);
        }
    }

    public void setActionEvent(ay0 actionEvent) {
        this.actionEvent = actionEvent;
    }

    public void setEdgeViewModel(dy0 edgeModel) {
        this.edgeModel = edgeModel;
        // Stores the model before subscribing, because onClick and updateItems read edgeModel. The
        // settings for edgeModel.b arrive on the main thread in v21.
        disposables.add(((ju0) database.a.v()).b(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new v21(this)));
    }

    /**
     * Sets j on every element in place and returns the same list object, not a copy.
     */
    public List<xo0> loadAppIcons(List<xo0> list) {
        for (xo0 info : list) {
            info.j = wv.a(context, info.g, info.h);
        }
        return list;
    }
}
