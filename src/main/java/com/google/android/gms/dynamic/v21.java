package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;

import io.reactivex.functions.Consumer;

/**
 * Applies the loaded style of the recent edge and loads its apps.
 */
public final class v21 implements Consumer {
    private final RecentEdgeView b;

    public v21(RecentEdgeView host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.applySettingsAndLoad((ey0) obj);
    }
}
