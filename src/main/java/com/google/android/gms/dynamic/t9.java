/*
 * Static helpers that each forward to exactly one androidx ViewCompat call. They cover a view's
 * background tint list and tint mode, its system gesture exclusion rects, and inset requests, and
 * return what ViewCompat returns.
 */
package com.google.android.gms.dynamic;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.List;

/**
 * androidx ViewCompat under its short name.
 */
public final class t9 {
    /**
     * The private constructor keeps the class static-only.
     */
    private t9() {
    }

    public static ColorStateList e(View view) {
        return ViewCompat.getBackgroundTintList(view);
    }

    /**
     * The three a overloads differ only in the type of their second parameter, so passing a bare
     * null needs a cast to choose one.
     */
    public static void a(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    public static void a(View view, PorterDuff.Mode tintMode) {
        ViewCompat.setBackgroundTintMode(view, tintMode);
    }

    public static void a(View view, List<Rect> rects) {
        ViewCompat.setSystemGestureExclusionRects(view, rects);
    }

    public static void E(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
