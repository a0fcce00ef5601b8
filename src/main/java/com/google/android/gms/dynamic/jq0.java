package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

public final class jq0 implements mb1 {
    private final AppFragment a;

    public jq0(AppFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void a(Object obj) {
        a.applySettings((ey0) obj);
    }
}
