/*
 * Wraps the splash task's finish callback in a Runnable, so any code that runs Runnables can
 * trigger the end of the splash.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.Splashscreen;

public final class SplashFinishRunnable implements Runnable {

    private final Splashscreen.SplashTask splashScreen;

    public SplashFinishRunnable(Splashscreen.SplashTask splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void run() {
        splashScreen.onSplashFinished();
    }
}
