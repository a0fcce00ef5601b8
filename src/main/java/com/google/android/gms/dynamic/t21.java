package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;

import java.util.List;

/**
 * Shows the loaded recent apps with the given style.
 */
public final class t21 implements mb1 {
    private final RecentEdgeView b;
    private final ey0 c;

    public t21(RecentEdgeView view, ey0 settings) {
        this.b = view;
        this.c = settings;
    }

    @Override
    public final void a(Object obj) {
        b.updateItems(c, (List<xo0>) obj);
    }
}
