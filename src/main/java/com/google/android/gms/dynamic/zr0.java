package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.compassedge.view.CompassEdgeView;

public final class zr0 implements mb1 {
    private final CompassEdgeView b;

    public zr0(CompassEdgeView view) {
        this.b = view;
    }

    /**
     * The argument must be an ey0, or the cast throws before applyTheme runs.
     */
    @Override
    public final void a(Object obj) {
        b.applyTheme((ey0) obj);
    }
}
