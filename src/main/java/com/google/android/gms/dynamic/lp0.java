/*
 * Defers AppFragment.loadLauncherApps until call() runs and returns its list as is; mp0, by
 * contrast, copies that list into a new ArrayList.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.concurrent.Callable;

public final class lp0 implements Callable {
    private final AppFragment a;

    public lp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Loads every launcher app, sorted by label.
     */
    @Override
    public final Object call() throws Exception {
        return a.loadLauncherApps();
    }
}
