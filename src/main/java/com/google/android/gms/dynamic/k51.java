/*
 * Callable whose call() returns the result of ToolFragment.loadAllTools, so the tool list is built
 * on whatever thread runs it; exceptions propagate unchanged.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;
import java.util.concurrent.Callable;

public final class k51 implements Callable {
    private final ToolFragment a;

    public k51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Builds every available tool.
     */
    @Override
    public final Object call() throws Exception {
        return a.loadAllTools();
    }
}
