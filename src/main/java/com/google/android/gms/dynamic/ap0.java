/*
 * Relays each value emitted by an RxJava stream to AppEdgeView.loadEdge, paired with the dy0
 * captured at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;

import io.reactivex.functions.Consumer;

public final class ap0 implements Consumer {
    private final AppEdgeView a;
    private final dy0 b;

    public ap0(AppEdgeView host, dy0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Hands the loaded style of the edge to AppEdgeView.loadEdge.
     */
    @Override
    public final void accept(Object obj) {
        // The value is cast to ey0, so any other emitted type throws ClassCastException here.
        a.loadEdge(b, (ey0) obj);
    }
}
