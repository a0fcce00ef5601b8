package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;
import java.util.List;

/**
 * Loads the icons of the recent apps off the main thread.
 */
public final class w21 implements nb1 {
    private final RecentEdgeView b;

    public w21(RecentEdgeView host) {
        this.b = host;
    }

    @Override
    public final Object a(Object obj) {
        return b.loadEdgeItems((List) obj);
    }
}
