package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsActivity;

/**
 * Handles the storage permission result.
 */
public final class w11 implements mb1 {
    private final LinkSettingsActivity b;

    public w11(LinkSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.onPermissionResult((il0) obj);
    }
}
