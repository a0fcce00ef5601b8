/*
 * RxJava Action that, when run, calls saveAllItems on the ColorLightingActivity passed to its
 * constructor; it holds no other state.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.functions.Action;

public final class e01 implements Action {
    private final ColorLightingActivity a;

    public e01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void run() {
        this.a.saveAllItems();
    }
}
