package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;

public final class h81 implements mb1 {
    private final WhatsAppSettingsActivity a;

    public h81(WhatsAppSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the permission result to the activity.
     */
    @Override
    public final void a(Object obj) {
        a.onPermissionResult((il0) obj);
    }
}
