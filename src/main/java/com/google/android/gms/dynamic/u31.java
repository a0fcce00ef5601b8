package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

public final class u31 implements nb1 {
    private final ShortcutFragment a;

    public u31(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Fills the icons of the stored shortcuts.
     */
    @Override
    public final Object a(Object obj) {
        return a.loadShortcutIcons((List) obj);
    }
}
