/*
 * Defers a call to b() on the given w51 to wherever a Runnable is run.
 */
package com.google.android.gms.dynamic;

public final class s51 implements Runnable {
    private final w51 b;

    public s51(w51 target) {
        this.b = target;
    }

    @Override
    public final void run() {
        b.b();
    }
}
