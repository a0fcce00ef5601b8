package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;

public final class tp0 implements mb1 {
    private final AppSettingsActivity a;

    public tp0(AppSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the storage permission result to the activity.
     */
    @Override
    public final void a(Object obj) {
        a.onPermissionResult((il0) obj);
    }
}
