/*
 * CompletableObserver for ColorLightingActivity: it adds the subscription to the activity's
 * disposables, calls initialize() on completion and only prints errors.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class s01 implements CompletableObserver {
    private final ColorLightingActivity a;

    public s01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Keeping it there lets the activity dispose of it along with its other subscriptions.
        this.a.disposables.add(d);
    }

    /** Cleared: loads the rows again, which stores the defaults. */
    @Override
    public final void onComplete() {
        this.a.initialize();
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }
}
