package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

public final class y31 implements mb1 {
    private final ShortcutFragment a;

    public y31(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored shortcuts of the edge.
     */
    @Override
    public final void a(Object obj) {
        a.showSelectedShortcuts((List) obj);
    }
}
