package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.Splashscreen;

/**
 * Posted by the splash screen on a later start: opens the main screen.
 */
public final class ax0 implements Runnable {
    private final Splashscreen a;

    public ax0(Splashscreen splashscreen) {
        this.a = splashscreen;
    }

    @Override
    public void run() {
        a.openMainActivity();
    }
}
