/*
 * Re-exports appcompat's background attribute array and its indices under a short name; the class
 * holds only constants and cannot be instantiated.
 */
package com.google.android.gms.dynamic;

/**
 * The appcompat styleable entries read by ViewBackgroundHelper, handed on from androidx.appcompat.R.
 */
public final class w {
    /**
     * The three constants below are index positions into this array, not attribute ids.
     */
    public static final int[] ViewBackgroundHelper = androidx.appcompat.R.styleable.ViewBackgroundHelper;
    public static final int ViewBackgroundHelper_android_background = androidx.appcompat.R.styleable.ViewBackgroundHelper_android_background;
    public static final int ViewBackgroundHelper_backgroundTint = androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTint;
    public static final int ViewBackgroundHelper_backgroundTintMode = androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTintMode;

    private w() {
    }
}
