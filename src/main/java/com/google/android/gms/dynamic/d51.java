/*
 * RxJava Consumer that passes each emitted value, cast to a raw List, to
 * ToolFragment.replaceSelectedItems of the fragment it was built with.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class d51 implements Consumer {
    private final ToolFragment a;

    public d51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored tools of the edge.
     */
    @Override
    public final void accept(Object obj) {
        a.replaceSelectedItems((List) obj);
    }
}
