package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;

public final class up0 implements mb1 {
    private final AppSettingsActivity a;

    public up0(AppSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void a(Object obj) {
        a.onSaveError((Throwable) obj);
    }
}
