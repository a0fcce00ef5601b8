/*
 * Rx consumer that shows each emitted list with the ey0 style fixed at construction, passing both
 * to ShortcutEdgeView.showShortcuts; because b is final, showing a different style takes a new
 * n31.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class n31 implements Consumer {
    private final ShortcutEdgeView a;
    private final ey0 b;

    public n31(ShortcutEdgeView host, ey0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Shows the shortcuts with the style given at construction.
     */
    @Override
    public final void accept(Object obj) {
        a.showShortcuts(b, (List) obj);
    }
}
