/*
 * Callable whose call() runs assignIcons on the stored LinkEdgeView with the stored list and
 * returns that result unchanged.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;

import java.util.List;
import java.util.concurrent.Callable;

public final class g11 implements Callable {
    private final LinkEdgeView b;
    private final List c;

    public g11(LinkEdgeView linkEdgeView, List list) {
        this.b = linkEdgeView;
        this.c = list;
    }

    @Override
    public final Object call() {
        return this.b.assignIcons(this.c);
    }
}
