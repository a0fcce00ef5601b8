/*
 * Spinner listener that switches AppFragment's icon pack: it records the chosen index and pack
 * name in the fragment's fields, saves the name through bt0, shows progressLoading, rebuilds the
 * app list on an io thread and shows it on the main thread. It writes fragment fields directly, so
 * it shares that state with AppFragment.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.AdapterView;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class kq0 implements AdapterView.OnItemSelectedListener {
    private final AppFragment a;
    private final List<xo0> b;

    public kq0(AppFragment host, List<xo0> packs) {
        this.a = host;
        this.b = packs;
    }

    /**
     * A newly chosen icon pack is stored as ICON_PACK and applied off the main thread through
     * AppFragment.buildSelectedApps; the grids are then refreshed. Choosing the pack already in
     * use (as the spinner does when it is first shown) does nothing.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past b.size() also returns early, so b.get below cannot go out of range
        // when the spinner has more rows than the list.
        if (position == a.iconPackPos || position >= b.size()) return;
        a.iconPackPos = position;
        a.iconPackName = b.get(position).g;
        bt0.a(a.context).b("ICON_PACK", a.iconPackName);
        if (a.progressLoading != null) a.progressLoading.setVisibility(View.VISIBLE);
        // appsToSave is a copy, so changes to selectedApps during the rebuild do not alter it; a
        // null selectedApps stays null.
        a.appsToSave = a.selectedApps == null ? null : new ArrayList<>(a.selectedApps);
        // The subscription is added to mCompositeDisposable, so disposing that container cancels a
        // rebuild that is still running.
        a.mCompositeDisposable.add(Single.fromCallable(new Callable<ArrayList<xo0>>() {
                    @Override
                    public ArrayList<xo0> call() {
                        return a.buildSelectedApps();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void accept(Object obj) {
                        a.showAllApps((ArrayList<xo0>) obj);
                        if (a.mDragSwipeAdapter != null) a.mDragSwipeAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
