/*
 * Maps an integer tint-mode value to a PorterDuff.Mode through appcompat DrawableUtils, falling
 * back to the given default.
 */
package com.google.android.gms.dynamic;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

/**
 * appcompat DrawableUtils under its short name.
 */
public final class d3 {
    private d3() {
    }

    public static PorterDuff.Mode a(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
