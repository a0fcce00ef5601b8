/*
 * A static wrapper that returns the left-to-right or right-to-left layout direction androidx
 * derives from a locale.
 */
package com.google.android.gms.dynamic;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

/**
 * androidx TextUtilsCompat under its short name.
 */
public final class w8 {
    private w8() {
    }

    public static int a(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale);
    }
}
