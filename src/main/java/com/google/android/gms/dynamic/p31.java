/*
 * Pairs the dy0 fixed at construction with each emitted ey0 and passes both to
 * ShortcutEdgeView.loadEdgeView, with the dy0 first and the emitted value second.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;

import io.reactivex.functions.Consumer;

public final class p31 implements Consumer {
    private final ShortcutEdgeView a;
    private final dy0 b;

    public p31(ShortcutEdgeView host, dy0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Hands the loaded style of the edge to ShortcutEdgeView.loadEdgeView.
     */
    @Override
    public final void accept(Object obj) {
        a.loadEdgeView(b, (ey0) obj);
    }
}
