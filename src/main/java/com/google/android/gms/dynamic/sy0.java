/*
 * Callable that runs EdgeView.checkHasFileEdge on the edge list captured at construction and
 * returns its result, so the check runs on whichever thread calls it.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;

import java.util.List;
import java.util.concurrent.Callable;

public final class sy0 implements Callable {
    private final EdgeView a;
    private final List<dy0> b;

    public sy0(EdgeView edgeView, List<dy0> edges) {
        this.a = edgeView;
        this.b = edges;
    }

    @Override
    public final Object call() {
        return this.a.checkHasFileEdge(this.b);
    }
}
