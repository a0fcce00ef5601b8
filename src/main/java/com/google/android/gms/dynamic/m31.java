package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

public final class m31 implements mb1 {
    private final ShortcutFragment a;

    public m31(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void a(Object obj) {
        a.setupSelectedList((ey0) obj);
    }
}
