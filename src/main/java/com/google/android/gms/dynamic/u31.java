/*
 * RxJava Function bound to one ShortcutFragment; each emitted value is cast to a raw List and
 * passed to loadShortcutIcons, whose return becomes the next emission.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.List;

import io.reactivex.functions.Function;

public final class u31 implements Function {
    private final ShortcutFragment a;

    public u31(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Fills the icons of the stored shortcuts.
     */
    @Override
    public final Object apply(Object obj) {
        return a.loadShortcutIcons((List) obj);
    }
}
