package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;
import java.util.List;

public final class r81 implements nb1 {
    private final WhatsAppShortcutFragment a;

    public r81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Fills the icons of the stored shortcuts.
     */
    @Override
    public final Object a(Object obj) {
        return a.loadAppIcons((List) obj);
    }
}
