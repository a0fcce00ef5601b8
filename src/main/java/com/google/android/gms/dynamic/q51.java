/*
 * An RxJava Consumer for the tool fragment. Each emitted value is cast to ey0 and passed to
 * setEdgeModel, and a value of any other type throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;

import io.reactivex.functions.Consumer;

public final class q51 implements Consumer {
    private final ToolFragment a;

    public q51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void accept(Object obj) {
        a.setEdgeModel((ey0) obj);
    }
}
