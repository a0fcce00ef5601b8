/*
 * Rx Action bound to one WhatsAppSettingsFragment; run() calls its saveEdgeModel with no
 * arguments, so it fits completion callbacks that carry no value.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsFragment;

import io.reactivex.functions.Action;

public final class l81 implements Action {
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
