/*
 * An RxJava Consumer that pairs the dy0 captured at construction with each emitted value.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;

import io.reactivex.functions.Consumer;

public final class x41 implements Consumer {
    private final ToolEdgeView a;
    private final dy0 b;

    public x41(ToolEdgeView host, dy0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Hands the loaded style of the edge to ToolEdgeView.bindEdgeModel.
     */
    @Override
    public final void accept(Object obj) {
        // A value that is not an ey0 fails the cast with a ClassCastException.
        a.bindEdgeModel(b, (ey0) obj);
    }
}
