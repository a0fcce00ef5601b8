package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;
import java.util.List;

public final class d51 implements mb1 {
    private final ToolFragment a;

    public d51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored tools of the edge.
     */
    @Override
    public final void a(Object obj) {
        a.replaceSelectedItems((List) obj);
    }
}
