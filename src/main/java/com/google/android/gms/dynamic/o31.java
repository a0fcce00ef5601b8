/*
 * Maps each emitted list to the result of ShortcutEdgeView.buildShortcutSingle, turning a stream
 * of stored shortcut lists into a stream of whatever that method returns.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import java.util.List;

import io.reactivex.functions.Function;

public final class o31 implements Function {
    private final ShortcutEdgeView a;

    public o31(ShortcutEdgeView host) {
        this.a = host;
    }

    /**
     * Resolves the stored shortcuts off the main thread.
     */
    @Override
    public final Object apply(Object obj) {
        return a.buildShortcutSingle((List) obj);
    }
}
