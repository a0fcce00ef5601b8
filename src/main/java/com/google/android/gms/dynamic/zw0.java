package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.Splashscreen;

import io.reactivex.functions.Action;

public final class zw0 implements Action {
    private final Splashscreen a;
    private final String[] b;

    /**
     * The array is stored by reference, so later changes to it reach createEdgeTabs.
     */
    public zw0(Splashscreen activity, String[] permissions) {
        this.a = activity;
        this.b = permissions;
    }

    @Override
    public final void run() {
        a.createEdgeTabs(b);
    }
}
