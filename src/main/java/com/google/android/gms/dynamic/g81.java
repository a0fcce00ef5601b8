/*
 * Casts each value this RxJava consumer receives to ey0 and passes it to applyEdgeStyle on the
 * WhatsAppShortcutFragment captured at construction; a value of another type throws
 * ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;

import io.reactivex.functions.Consumer;

public final class g81 implements Consumer {
    private final WhatsAppShortcutFragment a;

    public g81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void accept(Object obj) {
        a.applyEdgeStyle((ey0) obj);
    }
}
