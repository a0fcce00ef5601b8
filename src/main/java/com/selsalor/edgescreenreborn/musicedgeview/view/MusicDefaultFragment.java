/*
 * Lists apps that register a receiver for media button broadcasts and shows them in a vertical
 * RecyclerView. onCreateView reads an optional model from the EDGE_MODEL argument. It then runs a
 * j21 callable, built with this fragment, on an io thread and hands the result to a
 * MusicListCallback on the main thread. loadMusicApps builds the entries, each stamped with the
 * model's field b, and showApps shows them through a d21 adapter. The load is tracked in
 * loadSubscription and disposed in onDestroy.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.d21;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.j21;
import com.google.android.gms.dynamic.MusicListCallback;
import com.google.android.gms.dynamic.xo0;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MusicDefaultFragment extends Fragment {

    public ProgressBar progressLoading;
    public TextView tvLoading;
    public RecyclerView recyclerView;

    /**
     * The adapter reads this list, and showApps refills it in place.
     */
    public ArrayList<xo0> apps;
    public d21 adapter;
    public Context context;
    public dy0 edgeModel;

    public CompositeDisposable loadSubscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadSubscription.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_choose_audio_app, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.context = getContext();
        if (getArguments() != null) {
            this.edgeModel = (dy0) getArguments().getSerializable("EDGE_MODEL");
        }
        loadSubscription = new CompositeDisposable();
        this.context = getContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
        this.apps = new ArrayList();
        // The load is held in loadSubscription so that it can be disposed in onDestroy().
        loadSubscription.add(Single.fromCallable(new j21(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MusicListCallback(this)));
        return inflate;
    }

    // Lists one entry per package that receives media button broadcasts
    public List<xo0> loadMusicApps() {
        if (this.progressLoading != null) {
            progressLoading.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.VISIBLE);
        }
        List<xo0> list = new ArrayList();
        PackageManager packageManager = this.context.getPackageManager();
        // The query returns every receiver registered for the MEDIA_BUTTON intent, and the loop
        // builds the list from these results.
        List queryBroadcastReceivers = packageManager.queryBroadcastReceivers(new Intent("android.intent.action.MEDIA_BUTTON"), 64);
        // Holds the package of the last kept entry, so only back-to-back duplicates are dropped:
        // receivers from packages A, A, B, A give entries A, B, A.
        String str = "";
        for (int i = 0; i < queryBroadcastReceivers.size(); i++) {
            ResolveInfo resolveInfo = (ResolveInfo) queryBroadcastReceivers.get(i);
            xo0 appInfo = new xo0();
            // b is the position in the receiver list, not in the result, so the A, A, B, A case
            // gives b values 0, 2 and 3.
            appInfo.b = i;
            appInfo.g = resolveInfo.activityInfo.packageName;
            if (!appInfo.g.equals(str)) {
                str = appInfo.g;
                // The label and icon are loaded only for receivers that are kept.
                appInfo.f = resolveInfo.activityInfo.loadLabel(packageManager).toString();
                appInfo.j = resolveInfo.activityInfo.loadIcon(this.context.getPackageManager());
                appInfo.h = resolveInfo.activityInfo.name;
                appInfo.d = 0;
                // d is always 0, and c is copied from the model passed in the arguments.
                appInfo.c = this.edgeModel.b;
                list.add(appInfo);
            }
        }
        return list;
    }

    public void showApps(List<xo0> list) {
        if (this.progressLoading != null) {
            // The loading views are hidden once results arrive.
            progressLoading.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
        }
        this.apps.clear();
        this.apps.addAll(list);
        // Each call makes a new adapter over the same list instance.
        this.adapter = new d21(this.apps, this.context);
        this.recyclerView.setAdapter(this.adapter);
    }
}
