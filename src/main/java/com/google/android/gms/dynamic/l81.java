package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsFragment;

public final class l81 implements lb1 {
    private final WhatsAppSettingsFragment a;

    public l81(WhatsAppSettingsFragment host) {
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
