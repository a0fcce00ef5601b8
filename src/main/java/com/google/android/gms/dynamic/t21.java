/*
 * RxJava Consumer that casts each emitted value to a list of xo0 and passes it, together with the
 * ey0 value held since construction, to RecentEdgeView.updateItems.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded recent apps with the given style.
 */
public final class t21 implements Consumer {
    private final RecentEdgeView b;
    private final ey0 c;

    public t21(RecentEdgeView view, ey0 settings) {
        this.b = view;
        this.c = settings;
    }

    @Override
    public final void accept(Object obj) {
        // The cast is unchecked, so an emission that is not a List throws ClassCastException
        // inside the subscriber.
        b.updateItems(c, (List<xo0>) obj);
    }
}
