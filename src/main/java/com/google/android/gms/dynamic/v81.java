/*
 * Adapts WhatsAppShortcutFragment.saveShortcutOrder to RxJava's Action, so a reactive chain can
 * trigger the save without passing any value.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;

import io.reactivex.functions.Action;

public final class v81 implements Action {
    private final WhatsAppShortcutFragment a;

    public v81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Saves the selected shortcuts in the on-screen order.
     */
    @Override
    public final void run() {
        a.saveShortcutOrder();
    }
}
