/*
 * Shows a column of app widgets inside a rounded panel on one screen edge, and opens the widget
 * settings screen from its edit button. The constructor runs init, which picks the left or right
 * layout, binds the child views, registers a local broadcast receiver and creates the widget host.
 * setWidgetList then fills mainLayout through addWidgetView and drops entries whose widget can no
 * longer be created. bindEdgeModel and setEdgeViewModel start database queries on an io thread,
 * hand the results to m91 and l91 on the main thread, and keep each subscription in disposables
 * until unregisterReceiver disposes them.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.f91;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.l91;
import com.google.android.gms.dynamic.m91;
import com.google.android.gms.dynamic.p91;
import com.google.android.gms.dynamic.r91;
import com.google.android.gms.dynamic.zu0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class WidgetEdgeView extends ConstraintLayout implements au0, View.OnClickListener {
    public Context context;
    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;
    public LinearLayout mainLayout;

    public AppWidgetManager appWidgetManager;
    public AppWidgetHost appWidgetHost;
    public bu0 database;
    public CompositeDisposable disposables;
    public ArrayList<f91> widgetModels;
    public ay0 actionListener;
    /**
     * Side flag set in init. A value of 1 selects cv_widget_edge, rounds the left corners and
     * places the guideline at style.k. Any other value selects cv_widget_edge_left, rounds the
     * right corners and mirrors the guideline.
     */
    public int edgeSide;
    public dy0 edgeModel;

    public WidgetEdgeView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        database = bu0.a(this.context);
        edgeSide = bt0.a(this.context).a("WAITING_TYPE", 1);
        LayoutInflater inflater = LayoutInflater.from(context);
        int resLayout = edgeSide == 1 ? R.layout.cv_widget_edge : R.layout.cv_widget_edge_left;
        inflater.inflate(resLayout, this, true);
        // Must follow the inflate, because the binding looks up btnEdit, roundConstrainView,
        // guildLine and mainLayout among the inflated children; the listener on the next line
        // needs btnEdit set.
        ButterKnife.bind(this, this);
        btnEdit.setOnClickListener(this);
        setOnClickListener(this);
        // actionReceiver is a field initializer, which runs before the constructor body calls
        // init, so it is already non-null when it is registered here.
        registerReceiver();
        appWidgetManager = AppWidgetManager.getInstance(this.context);
        // addWidgetView casts the views created by this host to r91.
        appWidgetHost = new p91(this.context, 6868686);
        widgetModels = new ArrayList<>();
    }

    /**
     * Applies the style at once, then runs the query for model.b on an io thread and passes the
     * result to m91 on the main thread. The subscription is kept in disposables so that
     * unregisterReceiver can cancel it.
     */
    public void bindEdgeModel(dy0 model, ey0 style) {
        applyStyle(style);
        disposables.add(((zu0) database.a.y()).a(model.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new m91(this)));
    }

    /**
     * The guideline percent is mirrored for the left layout: style.k = 0.3 gives 0.3 when edgeSide
     * is 1 and 0.7 otherwise.
     */
    public void applyStyle(ey0 style) {
        this.btnEdit.setTextColor(style.e);
        if (edgeSide == 1) {
            roundConstrainView.setTopLeftRadiusDp(style.g);
            roundConstrainView.setBottomLeftRadiusDp(style.g);
            guildLine.setGuidelinePercent(style.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(style.g);
            roundConstrainView.setBottomRightRadiusDp(style.g);
            guildLine.setGuidelinePercent(1f - style.k);
        }
        roundConstrainView.setBackgroundColor(style.h);
    }

    /**
     * Creates a host view for widgetModel.b, sizes it from the model and appends it to mainLayout.
     * Any exception, such as the one thrown when getAppWidgetInfo returns null for an unbound id,
     * releases the id and removes the entry at index from widgetModels; setWidgetList watches the
     * list size to adjust its loop.
     */
    public void addWidgetView(f91 widgetModel, int index) {
        int id = widgetModel.b;
        try {
            AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(id);
            r91 hostView = (r91) appWidgetHost.createView(context.getApplicationContext(), id, appWidgetInfo);
            hostView.setAppWidget(id, appWidgetInfo);
            hostView.setTag(appWidgetInfo.provider.getPackageName());
            ViewGroup.LayoutParams layoutParams;
            // The height of 500 is always replaced below by widgetModel.f, and the width stays
            // MATCH_PARENT when widgetModel.e is -1.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            if (widgetModel.e != -1) {
                layoutParams.width = widgetModel.e;
            }
            layoutParams.height = widgetModel.f;
            hostView.setLayoutParams(layoutParams);
            if (widgetModel.c()) {
                hostView.setClickListener(this);
            }
            mainLayout.addView(hostView);
        } catch (Exception ex) {
            ex.printStackTrace();
            // The widget can no longer be shown, so release its id and drop it from the list
            if (id != -1) {
                // The nested try keeps a failing delete from escaping. If deleteAppWidgetId
                // throws, the entry is not removed and setWidgetList simply moves on to the next
                // index.
                try {
                    appWidgetHost.deleteAppWidgetId(id);
                    widgetModels.remove(index);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Copies the list and adds one view per entry. When addWidgetView removes the current entry, i
     * is stepped back so the entry that shifted into that slot is not skipped. For A, B, C with B
     * failing at i = 1, the size goes from 3 to 2, i returns to 1 and C is shown.
     */
    public void setWidgetList(List list) {
        if (mainLayout != null) {
            mainLayout.removeAllViews();
        }
        widgetModels.clear();
        widgetModels.addAll(list);
        for (int i = 0; i < widgetModels.size(); i++) {
            int sizeBefore = widgetModels.size();
            addWidgetView(widgetModels.get(i), i);
            if (widgetModels.size() < sizeBefore) {
                i--;
            }
        }
    }

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_ROTATE_SCREEN");
        intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
        intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, intentFilter);
    }

    /**
     * Disposes every query subscription and detaches the receiver. Nulling actionReceiver makes a
     * repeat call skip the unregister step, and an IllegalArgumentException from that step is
     * ignored.
     */
    public void unregisterReceiver() {
        try {
            disposables.dispose();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                actionReceiver = null;
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The host receives widget updates only between startListening and stopListening, so listening
     * follows attach and detach; failures in either call are ignored.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            appWidgetHost.startListening();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            appWidgetHost.stopListening();
        } catch (Exception ex) {
        }
    }

    /**
     * The edit button notifies actionListener and then opens WidgetSettingsActivity. Any other
     * click, such as one on this view itself, only notifies actionListener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_edit) {
            if (actionListener != null) {
                actionListener.a();
            }
            Bundle bundle = new Bundle();
            // WidgetSettingsFragment reads this key. If setEdgeViewModel was never called,
            // edgeModel is null and that fragment shows an error and finishes.
            bundle.putSerializable("EDGE_MODEL", edgeModel);
            Intent intent = new Intent(context, WidgetSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            context.startActivity(intent);

        } else if (actionListener != null) {
            actionListener.a();
        }
    }

    public void setActionEvent(ay0 actionEvent) {
        actionListener = actionEvent;
    }

    /**
     * Stores the model for the edit button, then queries model.b on an io thread and hands the
     * result, together with the model, to l91 on the main thread.
     */
    public void setEdgeViewModel(dy0 model) {
        edgeModel = model;
        disposables.add(((ju0) database.a.v()).b(model.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new l91(this, model)));
    }

    /**
     * Of the three registered actions, only ACTION_UNREGISTER_ALL_CUSTOM_VIEW acts here; it tears
     * down the subscriptions and the receiver itself.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null && "ACTION_UNREGISTER_ALL_CUSTOM_VIEW".equals(action)) {
                    unregisterReceiver();
                }
            }
        }
    };
}
