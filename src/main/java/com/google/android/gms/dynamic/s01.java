package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.disposables.Disposable;

public final class s01 implements ka1 {
    private final ColorLightingActivity a;

    public s01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void a(Disposable d) {
        this.a.disposables.add(d);
    }

    /** Cleared: loads the rows again, which stores the defaults. */
    @Override
    public final void a() {
        this.a.initialize();
    }

    @Override
    public final void a(Throwable e) {
        e.printStackTrace();
    }
}
