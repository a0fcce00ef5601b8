/*
 * RxJava Action whose run() calls clearItems on the ColorLightingActivity captured when it was
 * built.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.functions.Action;

public final class g01 implements Action {
    private final ColorLightingActivity a;

    public g01(ColorLightingActivity colorLightingActivity) {
        this.a = colorLightingActivity;
    }

    @Override
    public final void run() {
        this.a.clearItems();
    }
}
