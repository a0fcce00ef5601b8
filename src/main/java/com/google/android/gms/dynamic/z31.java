package com.google.android.gms.dynamic;

import android.graphics.Bitmap;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.concurrent.Callable;

public final class z31 implements Callable {
    private final ShortcutFragment a;
    private final Bitmap b;
    private final l31 c;

    public z31(ShortcutFragment host, Bitmap b, l31 c) {
        this.a = host;
        this.b = b;
        this.c = c;
    }

    /**
     * Writes the shortcut icon to its PNG file and returns the path.
     */
    @Override
    public final Object call() throws Exception {
        return a.saveShortcutIcon(b, c);
    }
}
