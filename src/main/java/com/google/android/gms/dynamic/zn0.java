package com.google.android.gms.dynamic;

import com.tools.reborn.edgescreen.R;

/**
 * Attribute sets of the app's custom views (the R.styleable arrays under their shrunk holder).
 */
public final class zn0 {
    /** 0: fill colour, 1: progress. */
    public static final int[] FillSeekBar = R.styleable.FillSeekBar;
    /** 0: scale while pressed. */
    public static final int[] ImageViewClickAnimation = R.styleable.ImageViewClickAnimation;

    private zn0() {
    }
}
