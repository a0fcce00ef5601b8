/*
 * RxJava consumer that casts each emitted value to a raw List and passes it to
 * ShortcutFragment.showShortcutActivities; a non-List emission throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class c41 implements Consumer {
    private final ShortcutFragment a;

    public c41(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Shows the shortcut activities in the upper grid.
     */
    @Override
    public final void accept(Object obj) {
        a.showShortcutActivities((List) obj);
    }
}
