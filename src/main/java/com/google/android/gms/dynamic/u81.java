/*
 * Adapts WhatsAppShortcutFragment.queryWhatsAppActivities to Callable, so whoever runs call() gets
 * that method's result as a plain Object, along with any exception it throws.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;
import java.util.concurrent.Callable;

public final class u81 implements Callable {
    private final WhatsAppShortcutFragment a;

    public u81(WhatsAppShortcutFragment host) {
        this.a = host;
    }

    /**
     * Loads the WhatsApp shortcut activities.
     */
    @Override
    public final Object call() throws Exception {
        return a.queryWhatsAppActivities();
    }
}
