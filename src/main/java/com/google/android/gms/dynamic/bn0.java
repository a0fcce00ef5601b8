package com.google.android.gms.dynamic;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * jaredrummler ColorPickerDialogListener under its shrunk names: a(dialogId, color)
 * onColorSelected, g(dialogId) onDialogDismissed.
 */
public interface bn0 extends ColorPickerDialogListener {

    void a(int dialogId, int color);

    void g(int dialogId);

    @Override
    default void onColorSelected(int dialogId, int color) {
        a(dialogId, color);
    }

    @Override
    default void onDialogDismissed(int dialogId) {
        g(dialogId);
    }
}
