package com.google.android.gms.dynamic;

import android.graphics.Color;

/**
 * jaredrummler ColorPickerDialog under a descriptive name; the same dialog as an0.
 */
public final class ColorPickerDialog {
    private ColorPickerDialog() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public int color = Color.BLACK;
        public boolean showAlphaSlider;
        public int dialogId;

        public an0 build() {
            an0.j builder = an0.O();
            builder.g = color;
            builder.i = showAlphaSlider;
            builder.h = dialogId;
            return builder.a();
        }
    }
}
