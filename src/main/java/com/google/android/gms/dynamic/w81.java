/*
 * Defers the WhatsApp shortcut fragment's icon save behind a Callable: the bitmap and l31 captured
 * at construction reach saveItemIcon only when call runs.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;
import java.util.concurrent.Callable;

public final class w81 implements Callable {
    private final WhatsAppShortcutFragment a;
    private final Bitmap b;
    private final l31 c;

    public w81(WhatsAppShortcutFragment host, Bitmap b, l31 c) {
        this.a = host;
        this.b = b;
        this.c = c;
    }

    /**
     * Writes the shortcut icon to its PNG file and returns the path.
     */
    @Override
    public final Object call() throws Exception {
        // Exceptions from saveItemIcon propagate to whoever runs this Callable.
        return a.saveItemIcon(b, c);
    }
}
