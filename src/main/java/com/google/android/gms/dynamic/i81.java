package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;

public final class i81 implements mb1 {
    private final WhatsAppSettingsActivity a;

    public i81(WhatsAppSettingsActivity host) {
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
