package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;

public final class q51 implements mb1 {
    private final ToolFragment a;

    public q51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void a(Object obj) {
        a.setEdgeModel((ey0) obj);
    }
}
