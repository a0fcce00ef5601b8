package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import java.util.List;

public final class z41 implements mb1 {
    private final ToolEdgeView a;

    public z41(ToolEdgeView host) {
        this.a = host;
    }

    /**
     * Shows the refreshed tools.
     */
    @Override
    public final void a(Object obj) {
        a.updateItems((List) obj);
    }
}
