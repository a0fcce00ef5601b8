package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsActivity;

/**
 * Reports a failed permission request.
 */
public final class v11 implements mb1 {
    private final LinkSettingsActivity b;

    public v11(LinkSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.onSaveError((Throwable) obj);
    }
}
