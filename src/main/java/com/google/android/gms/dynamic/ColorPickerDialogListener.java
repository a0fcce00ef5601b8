package com.google.android.gms.dynamic;

/**
 * jaredrummler ColorPickerDialogListener with onColorSelected named onColorPicked.
 */
public interface ColorPickerDialogListener
        extends com.jaredrummler.android.colorpicker.ColorPickerDialogListener {

    void onColorPicked(int dialogId, int color);

    @Override
    default void onColorSelected(int dialogId, int color) {
        onColorPicked(dialogId, color);
    }
}
