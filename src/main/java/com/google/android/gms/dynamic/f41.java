package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;

public final class f41 implements mb1 {
    private final ShortcutSettingsActivity a;

    public f41(ShortcutSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void a(Object obj) {
        a.showSaveError((Throwable) obj);
    }
}
