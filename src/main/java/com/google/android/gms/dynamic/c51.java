/*
 * RxJava consumer that hands each emitted value, cast to a raw List, to ToolEdgeView.setItems
 * together with the ey0 held since construction; every emission reuses that same ey0.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class c51 implements Consumer {
    private final ToolEdgeView a;
    private final ey0 b;

    public c51(ToolEdgeView host, ey0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Shows the tools with the style given at construction.
     */
    @Override
    public final void accept(Object obj) {
        a.setItems(b, (List) obj);
    }
}
