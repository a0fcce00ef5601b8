/*
 * Adapts a splash task to Runnable, so whatever runs it calls the task's execute method.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.Splashscreen.SplashTask;

public final class SplashRunnable implements Runnable {
    private final SplashTask task;

    public SplashRunnable(SplashTask splashTask) {
        this.task = splashTask;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
