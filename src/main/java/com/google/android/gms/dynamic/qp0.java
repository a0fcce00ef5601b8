package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class qp0 implements Consumer {
    private final AppFragment a;

    public qp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored apps of the edge in the selected grid.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        a.replaceSelectedApps((List<xo0>) obj);
    }
}
