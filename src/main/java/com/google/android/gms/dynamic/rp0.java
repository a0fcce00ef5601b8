package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

import io.reactivex.functions.Action;

public final class rp0 implements Action {
    private final AppFragment a;

    public rp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Saves the selected apps and their folders in the on-screen order.
     */
    @Override
    public final void run() {
        a.refreshSelectedAppData();
    }
}
