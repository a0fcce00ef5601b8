/*
 * Defers AppFragment.loadLauncherApps until call() runs and returns a new ArrayList copy of its
 * result, so the caller may change the list without touching the original.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class mp0 implements Callable {
    private final AppFragment a;

    public mp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Loads every launcher app, sorted by label.
     */
    @Override
    public final Object call() throws Exception {
        // The copy is shallow, and a null result would throw NullPointerException in the ArrayList
        // constructor.
        return new ArrayList<>(a.loadLauncherApps());
    }
}
