/*
 * An RxJava Action whose run calls saveSelectedTools on the ToolFragment captured at construction,
 * so the fragment's save can be handed to a stream as a callback.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;

import io.reactivex.functions.Action;

public final class g51 implements Action {
    private final ToolFragment a;

    public g51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Saves the selected tools in the on-screen order.
     */
    @Override
    public final void run() {
        a.saveSelectedTools();
    }
}
