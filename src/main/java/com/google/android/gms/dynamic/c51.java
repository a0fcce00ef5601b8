package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import java.util.List;

public final class c51 implements mb1 {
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
    public final void a(Object obj) {
        a.setItems(b, (List) obj);
    }
}
