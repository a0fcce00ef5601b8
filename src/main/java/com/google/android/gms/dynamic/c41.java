package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

public final class c41 implements mb1 {
    private final ShortcutFragment a;

    public c41(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Shows the shortcut activities in the upper grid.
     */
    @Override
    public final void a(Object obj) {
        a.showShortcutActivities((List) obj);
    }
}
