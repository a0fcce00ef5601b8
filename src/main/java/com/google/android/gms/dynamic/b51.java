package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import java.util.concurrent.Callable;

public final class b51 implements Callable {
    private final ToolEdgeView a;

    public b51(ToolEdgeView host) {
        this.a = host;
    }

    /**
     * Reads the icons and toggle states of the shown tools again.
     */
    @Override
    public final Object call() throws Exception {
        return a.loadIcons();
    }
}
