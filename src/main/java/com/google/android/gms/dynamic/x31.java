/*
 * An RxJava Action whose run defers to ShortcutFragment.saveSelectedOrder; it holds only the
 * fragment reference and no state of its own.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;

import io.reactivex.functions.Action;

public final class x31 implements Action {
    private final ShortcutFragment a;

    public x31(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Saves the selected shortcuts in the on-screen order.
     */
    @Override
    public final void run() {
        a.saveSelectedOrder();
    }
}
