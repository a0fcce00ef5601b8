package com.google.android.gms.dynamic;

import android.graphics.Bitmap;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.concurrent.Callable;

public final class d41 implements Callable {
    private final ShortcutFragment a;
    private final Bitmap b;
    private final l31 c;

    public d41(ShortcutFragment host, Bitmap b, l31 c) {
        this.a = host;
        this.b = b;
        this.c = c;
    }

    /**
     * Writes the resource icon of the shortcut to its PNG file and returns the path.
     */
    @Override
    public final Object call() throws Exception {
        return a.saveResourceIcon(b, c);
    }
}
