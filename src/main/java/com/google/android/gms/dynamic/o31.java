package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import java.util.List;

public final class o31 implements nb1 {
    private final ShortcutEdgeView a;

    public o31(ShortcutEdgeView host) {
        this.a = host;
    }

    /**
     * Resolves the stored shortcuts off the main thread.
     */
    @Override
    public final Object a(Object obj) {
        return a.buildShortcutSingle((List) obj);
    }
}
