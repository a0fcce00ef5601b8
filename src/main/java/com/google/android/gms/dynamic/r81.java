/*
 * An RxJava mapping step. It casts the emitted value to a List, passes it to the fragment's
 * loadAppIcons and emits that method's return value downstream.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;
import java.util.List;

import io.reactivex.functions.Function;

public final class r81 implements Function {
    private final WhatsAppShortcutFragment a;

    public r81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Fills the icons of the stored shortcuts.
     */
    @Override
    public final Object apply(Object obj) {
        return a.loadAppIcons((List) obj);
    }
}
