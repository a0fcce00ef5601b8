/*
 * Rx consumer that casts each emitted value to ey0 and passes it to
 * ShortcutFragment.setupSelectedList; a value of another type throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class m31 implements Consumer {
    private final ShortcutFragment a;

    public m31(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void accept(Object obj) {
        a.setupSelectedList((ey0) obj);
    }
}
