/*
 * Animator update listener that hands each animation frame's ValueAnimator to applyDimAmount on
 * the EdgeScreenService it was built with.
 */
package com.google.android.gms.dynamic;

import android.animation.ValueAnimator;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public final class fv0 implements ValueAnimator.AnimatorUpdateListener {
    private final EdgeScreenService b;

    public fv0(EdgeScreenService edgeScreenService) {
        this.b = edgeScreenService;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.b.applyDimAmount(valueAnimator);
    }
}
