/*
 * Defers AppFragment.buildSelectedApps until this Callable is invoked and returns its result
 * unchanged, so the work runs on whichever thread calls it rather than at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

import java.util.concurrent.Callable;

public final class AppFragmentCallable implements Callable {
    private final AppFragment appFragment;

    public AppFragmentCallable(AppFragment appFragment) {
        this.appFragment = appFragment;
    }

    @Override
    public final Object call() {
        return this.appFragment.buildSelectedApps();
    }
}
