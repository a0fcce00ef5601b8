package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentEdgeView;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Loads the icons of the recent apps off the main thread.
 */
public final class w21 implements Function {
    private final RecentEdgeView b;

    public w21(RecentEdgeView host) {
        this.b = host;
    }

    @Override
    public final Object apply(Object obj) {
        return b.loadEdgeItems((List) obj);
    }
}
