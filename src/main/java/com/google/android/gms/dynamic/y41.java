/*
 * Callable that runs applyIcons on the ToolEdgeView with the list fixed at construction and
 * returns its result.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import java.util.List;
import java.util.concurrent.Callable;

public final class y41 implements Callable {
    private final ToolEdgeView a;
    private final List b;

    public y41(ToolEdgeView host, List b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Sets the icons and toggle states of the tools.
     */
    @Override
    public final Object call() throws Exception {
        // Any exception thrown by applyIcons reaches the caller of call unchanged.
        return a.applyIcons(b);
    }
}
