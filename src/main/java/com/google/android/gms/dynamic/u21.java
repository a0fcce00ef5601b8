/*
 * Callable that passes the list held since construction to RecentEdgeView.loadAppIcons and returns
 * the result. The list is kept by reference, so changes made to it before call is invoked are
 * seen.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the icons of the given recent apps.
 */
public final class u21 implements Callable {
    private final RecentEdgeView b;
    private final List<xo0> c;

    public u21(RecentEdgeView view, List<xo0> apps) {
        this.b = view;
        this.c = apps;
    }

    @Override
    public final Object call() {
        return b.loadAppIcons(c);
    }
}
