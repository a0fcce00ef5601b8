package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsFragment;

public final class h41 implements lb1 {
    private final ShortcutSettingsFragment a;

    public h41(ShortcutSettingsFragment host) {
        this.a = host;
    }

    /**
     * Saves the edited style.
     */
    @Override
    public final void run() {
        a.saveEdgeModel();
    }
}
