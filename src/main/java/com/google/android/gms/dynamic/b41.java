/*
 * Wraps ShortcutFragment.loadShortcutActivities as a Callable, so the caller can hand the load to
 * an executor or a reactive source and get its result back unchanged.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.concurrent.Callable;

public final class b41 implements Callable {
    private final ShortcutFragment a;

    public b41(ShortcutFragment host) {
        this.a = host;
    }

    /**
     * Loads every activity that answers CREATE_SHORTCUT.
     */
    @Override
    public final Object call() throws Exception {
        return a.loadShortcutActivities();
    }
}
