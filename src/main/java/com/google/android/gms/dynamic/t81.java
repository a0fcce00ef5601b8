/*
 * RxJava Consumer tied to one WhatsAppShortcutFragment; each emitted value is cast to a raw List
 * and passed to replaceSelectedShortcuts.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class t81 implements Consumer {
    private final WhatsAppShortcutFragment a;

    public t81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored shortcuts of the edge.
     */
    @Override
    public final void accept(Object obj) {
        // An emission that is not a List throws ClassCastException here.
        a.replaceSelectedShortcuts((List) obj);
    }
}
