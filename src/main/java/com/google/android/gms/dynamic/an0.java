package com.google.android.gms.dynamic;

import android.graphics.Color;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorShape;

/**
 * jaredrummler ColorPickerDialog under its shrunk names: O() newBuilder(), builder j with
 * e dialogType, g color, h dialogId, i showAlphaSlider, m colorShape and a() create().
 * The picked colour reaches the activity through bn0 (ColorPickerDialogListener).
 */
public class an0 extends ColorPickerDialog implements ya {

    public static j O() {
        return new j();
    }

    public static class j {
        public int e = ColorPickerDialog.TYPE_PRESETS;
        public int g = Color.BLACK;
        public int h;
        public boolean i;
        public int m = ColorShape.CIRCLE;

        /** create(). */
        public an0 a() {
            ColorPickerDialog built = ColorPickerDialog.newBuilder()
                    .setDialogType(e)
                    .setColor(g)
                    .setDialogId(h)
                    .setShowAlphaSlider(i)
                    .setColorShape(m)
                    .create();
            an0 dialog = new an0();
            dialog.setArguments(built.getArguments());
            return dialog;
        }
    }
}
