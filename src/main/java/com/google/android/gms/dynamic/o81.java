/*
 * Holds the five values captured while a shortcut is being made. When the stream emits the written
 * icon path as a String, it passes them with that path to WhatsAppShortcutFragment.addShortcut.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;

import io.reactivex.functions.Consumer;

public final class o81 implements Consumer {
    private final WhatsAppShortcutFragment a;
    private final l31 b;
    private final String c;
    private final String d;
    private final String e;
    private final Intent f;

    public o81(WhatsAppShortcutFragment host, l31 b, String c, String d, String e, Intent f) {
        this.a = host;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Adds the new shortcut once its icon file is written.
     */
    @Override
    public final void accept(Object obj) {
        // The emitted path goes last; the constructor values keep their order b, c, d, e, f.
        a.addShortcut(b, c, d, e, f, (String) obj);
    }
}
