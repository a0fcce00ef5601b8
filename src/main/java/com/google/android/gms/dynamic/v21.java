package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;

/**
 * Applies the loaded style of the recent edge and loads its apps.
 */
public final class v21 implements mb1 {
    private final RecentEdgeView b;

    public v21(RecentEdgeView host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.applySettingsAndLoad((ey0) obj);
    }
}
