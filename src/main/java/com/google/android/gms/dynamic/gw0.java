package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

import java.util.concurrent.Callable;

/**
 * Restarts the service if it should run, off the main thread; yields the ENABLE_SERVICE setting.
 */
public final class gw0 implements Callable<Boolean> {
    private final MainFragment a;

    public gw0(MainFragment fragment) {
        this.a = fragment;
    }

    @Override
    public Boolean call() {
        return a.ensureServiceRunning();
    }
}
