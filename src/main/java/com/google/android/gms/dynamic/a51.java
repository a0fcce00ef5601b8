package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import java.util.List;

import io.reactivex.functions.Function;

public final class a51 implements Function {
    private final ToolEdgeView a;

    public a51(ToolEdgeView host) {
        this.a = host;
    }

    /**
     * Loads the tool icons and states off the main thread.
     */
    @Override
    public final Object apply(Object obj) {
        return a.loadItems((List) obj);
    }
}
