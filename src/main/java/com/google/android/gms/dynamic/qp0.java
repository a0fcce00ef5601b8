package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.List;

public final class qp0 implements mb1 {
    private final AppFragment a;

    public qp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored apps of the edge in the selected grid.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void a(Object obj) {
        a.replaceSelectedApps((List<xo0>) obj);
    }
}
