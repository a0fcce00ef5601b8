package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;

public final class g81 implements mb1 {
    private final WhatsAppShortcutFragment a;

    public g81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void a(Object obj) {
        a.applyEdgeStyle((ey0) obj);
    }
}
