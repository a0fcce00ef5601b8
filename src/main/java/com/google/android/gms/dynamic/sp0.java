/*
 * RxJava Consumer that hands a received list to AppFragment.showAllApps. The cast to xo0 items is
 * unchecked.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class sp0 implements Consumer {
    private final AppFragment a;

    public sp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Shows the launcher apps in the upper grid.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        a.showAllApps((List<xo0>) obj);
    }
}
