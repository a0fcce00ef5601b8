/*
 * Dialog click listener that forwards the label dialog's button press to
 * EdgeManagerActivity.saveEditedLabel, along with the text field and dy0 edge captured at
 * construction.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class iy0 implements DialogInterface.OnClickListener {
    private final EdgeManagerActivity a;
    private final AppCompatEditText b;
    private final dy0 c;

    public iy0(EdgeManagerActivity activity, AppCompatEditText labelText, dy0 edge) {
        this.a = activity;
        this.b = labelText;
        this.c = edge;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Passing the field, not its text, lets the label be read when the button is pressed.
        this.a.saveEditedLabel(this.b, this.c, dialogInterface, which);
    }
}
