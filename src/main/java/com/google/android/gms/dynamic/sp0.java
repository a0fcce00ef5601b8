package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.List;

public final class sp0 implements mb1 {
    private final AppFragment a;

    public sp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Shows the launcher apps in the upper grid.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void a(Object obj) {
        a.showAllApps((List<xo0>) obj);
    }
}
