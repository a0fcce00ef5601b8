package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx ContextCompat under its shrunk names.
 */
public class n7 extends ContextCompat {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** getColorStateList. */
    public static ColorStateList b(Context context, int id) {
        return getColorStateList(context, id);
    }

    /** getDrawable. */
    public static Drawable c(Context context, int id) {
        return getDrawable(context, id);
    }
}
