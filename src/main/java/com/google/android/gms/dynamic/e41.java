package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;

public final class e41 implements mb1 {
    private final ShortcutSettingsActivity a;

    public e41(ShortcutSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the storage permission result to the activity.
     */
    @Override
    public final void a(Object obj) {
        a.handlePermissionResult((il0) obj);
    }
}
