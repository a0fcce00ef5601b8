/*
 * Implements an RxJava Consumer that hands each emitted list to the held WhatsAppShortcutFragment;
 * a non-List emission throws ClassCastException before replaceList runs.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class n81 implements Consumer {
    private final WhatsAppShortcutFragment a;

    public n81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Shows the WhatsApp shortcut activities in the upper grid.
     */
    @Override
    public final void accept(Object obj) {
        a.replaceList((List) obj);
    }
}
