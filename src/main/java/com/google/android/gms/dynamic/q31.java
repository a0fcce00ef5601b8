/*
 * A Callable that pairs a shortcut edge view with a list given at construction. Resolving waits
 * until call() runs, on the caller's thread.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import java.util.List;
import java.util.concurrent.Callable;

public final class q31 implements Callable {
    private final ShortcutEdgeView a;
    private final List b;

    public q31(ShortcutEdgeView host, List b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Rebuilds the intents and icons of the shortcuts.
     */
    @Override
    public final Object call() throws Exception {
        // The list is held by reference, so changes made to it before call() are seen here.
        return a.resolveShortcuts(b);
    }
}
