/*
 * Consumer that casts each received object to a raw List and passes it to showSelectedShortcuts on
 * the ShortcutFragment given at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class y31 implements Consumer {
    private final ShortcutFragment a;

    public y31(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored shortcuts of the edge.
     */
    @Override
    public final void accept(Object obj) {
        // A value that is not a List throws ClassCastException here.
        a.showSelectedShortcuts((List) obj);
    }
}
