/*
 * RxJava Action whose run calls saveEdgeModel on the ShortcutSettingsFragment captured at
 * construction, so the save can be passed to a stream as a callback.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsFragment;

import io.reactivex.functions.Action;

public final class h41 implements Action {
    private final ShortcutSettingsFragment a;

    public h41(ShortcutSettingsFragment host) {
        this.a = host;
    }

    /**
     * Saves the edited style.
     */
    @Override
    public final void run() {
        a.saveEdgeModel();
    }
}
