/*
 * Shows one edge panel as a ConstraintLayout: it inflates one of two layouts chosen by a stored
 * integer setting, styles its corners and guideline from a style object, and fills a grid
 * RecyclerView from a database stream. setEdgeViewModel stores the panel model and starts one
 * query; bindLinks styles the views and starts a second query whose results reach the main thread.
 * showLinks keeps the field links and the adapter in step, so the positions e(position) receives
 * index into links. All subscriptions share one CompositeDisposable, which a local
 * ACTION_UNREGISTER_ALL_CUSTOM_VIEW broadcast disposes along with the receiver.
 */
package com.selsalor.edgescreenreborn.linkedge.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.google.android.gms.dynamic.c11;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.e11;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.f11;
import com.google.android.gms.dynamic.g11;
import com.google.android.gms.dynamic.h11;
import com.google.android.gms.dynamic.i11;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.ru0;
import com.google.android.gms.dynamic.th;
import com.google.android.gms.dynamic.uh;
import com.google.android.gms.dynamic.vo0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class LinkEdgeView extends ConstraintLayout implements au0, View.OnClickListener, vo0 {
    public RecyclerView mRecyclerView;
    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;

    public ay0 actionListener;
    public Context context;
    /**
     * 1 selects cv_app_edge and the left-corner styling in applyStyle; any other value selects
     * cv_app_edge_left and mirrors that styling.
     */
    public int waitingType;
    public c11 adapter;
    /**
     * Last list passed to showLinks; e(position) looks positions up here, so it must match what
     * the adapter shows.
     */
    public ArrayList<e11> links;
    public dy0 edgeModel;
    /**
     * Once unregisterReceiver disposes it, anything later added to it is disposed at once.
     */
    public CompositeDisposable disposables;
    public bu0 database;
    public uh colorResolver;
    public LinkEdgeView(Context context) {
        super(context);
        init(context);
    }


    /**
     * Sets each item's g from the first character of its b and a colour colorResolver derives from
     * that same b, then returns the list it was given. An empty b makes charAt(0) throw
     * StringIndexOutOfBoundsException, and colorResolver is only set by setEdgeViewModel.
     */
    public List assignIcons(List list) {
        for (e11 link : (List<e11>) list) {
            char firstLetter = link.b.charAt(0);
            th.b builder = (th.b) th.a();
            builder.h = -1;
            builder.k = true;
            link.g = builder.a(String.valueOf(firstLetter), colorResolver.a(link.b));
        }
        return list;
    }

    public void init(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        database = bu0.a(context);
        // Read before inflating because it decides the layout file; it defaults to 1 when the
        // setting is absent.
        waitingType = bt0.a(context).a("WAITING_TYPE", 1);
        int layoutId = (waitingType == 1) ? R.layout.cv_app_edge : R.layout.cv_app_edge_left;
        LayoutInflater.from(context).inflate(layoutId, this, true);
        // Binding must follow inflation because the views are looked up among the inflated
        // children, and btnEdit is used right below.
        ButterKnife.bind(this, this);

        btnEdit.setOnClickListener(this);
        // The whole panel is clickable too, so taps outside the grid and button still reach
        // onClick and notify actionListener.
        setOnClickListener(this);
        registerReceiver();
    }

    public void bindLinks(dy0 baseEdgeViewModel, ey0 customViewViewModel) {

        applyStyle(customViewViewModel);
        // The span count comes from the style: i = 4 lays items out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, customViewViewModel.i, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Runs on the io scheduler and delivers on the main thread so the subscriber may touch
        // views; being in disposables lets the unregister broadcast cancel it.
        disposables.add(((ru0) database.a.t()).c(baseEdgeViewModel.b)
                .concatMap(new f11(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new h11(this, customViewViewModel)));
    }

    /**
     * waitingType 1 rounds the left corners and puts the guideline at k; any other value rounds
     * the right corners and uses 1 - k, so k = 0.3 becomes 0.7 and the split is mirrored.
     */
    public void applyStyle(ey0 customViewViewModel) {
        btnEdit.setTextColor(customViewViewModel.e);
        if (waitingType == 1) {
            roundConstrainView.setTopLeftRadiusDp(customViewViewModel.g);
            roundConstrainView.setBottomLeftRadiusDp(customViewViewModel.g);
            guildLine.setGuidelinePercent(customViewViewModel.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(customViewViewModel.g);
            roundConstrainView.setBottomRightRadiusDp(customViewViewModel.g);
            guildLine.setGuidelinePercent(1 - customViewViewModel.k);
        }
        roundConstrainView.setBackgroundColor(customViewViewModel.h);
    }

    /**
     * The first call creates the adapter; later calls reuse it, swapping in the new style and
     * refilling its list d before one full refresh.
     */
    public void showLinks(ey0 style,List list) {
        links = new ArrayList<>(list);
        if (adapter == null) {
            adapter = new c11(context, links, style,this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setHasFixedSize(true);

        } else {
            adapter.h = null;
            adapter.g = style;
            adapter.d.clear();
            adapter.d.addAll(links);
            adapter.notifyDataSetChanged();
        }

    }
    public Publisher createIconsAsync(List links) {
        return Flowable.fromCallable(new g11(this, links)).subscribeOn(Schedulers.io());
    }

    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent data) {
            // Null intents and null or empty actions are dropped first, since a switch on a null
            // String throws NullPointerException.
            if (data != null && !(data.getAction() == null || data.getAction().equals(""))) {
                switch (data.getAction()) {
                    case "ACTION_UNREGISTER_ALL_CUSTOM_VIEW":
                        unregisterReceiver();
                        break;
                }
            }
        }
    };

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ROTATE_SCREEN");
        filter.addAction("ACTION_UPDATE_IF_NEEDED");
        filter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, filter);
    }

    /**
     * The null check and the nulling of actionReceiver keep a second call from unregistering
     * again; an IllegalArgumentException here is swallowed.
     */
    public void unregisterReceiver() {
        try {
            disposables.dispose();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                actionReceiver = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void d(int position) {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity. A bad position or
     * no app to handle the URI ends in the catch, which only prints the trace.
     */
    @Override
    public void e(int position) {
        try {
            e11 link = links.get(position);
            if (actionListener != null) {
                actionListener.a();
            }
            Uri webpage = Uri.parse(link.c);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * actionListener hears every click; only btn_edit opens LinkSettingsActivity with edgeModel
     * under EDGE_MODEL, the key LinkFragment reads, and edgeModel is null unless setEdgeViewModel
     * ran first.
     */
    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            actionListener.a();
        }
        if (v.getId() == R.id.btn_edit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EDGE_MODEL", edgeModel);
            Intent intent = new Intent(context, LinkSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public void setActionEvent(ay0 listener) {
        actionListener = listener;
    }

    /**
     * colorResolver is set here because assignIcons depends on it; the query for viewModel.b
     * follows the same io-then-main pattern as bindLinks.
     */
    public void setEdgeViewModel(dy0 viewModel) {
        edgeModel = viewModel;
        colorResolver = uh.b;
        disposables.add(((ju0) database.a.v()).b(viewModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new i11(this, viewModel)));
    }
}
