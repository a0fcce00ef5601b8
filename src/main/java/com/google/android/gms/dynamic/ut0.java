package com.google.android.gms.dynamic;

import android.view.animation.Interpolator;

/**
 * Elastic ease-out: overshoots the end a little, swings back and settles at 1.
 */
public class ut0 implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return (float) (Math.pow(2, -10 * t) * Math.sin((t - 0.075) * (2 * Math.PI) / 0.3) + 1);
    }
}
