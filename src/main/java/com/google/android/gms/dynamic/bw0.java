/*
 * Dialog click listener for GestureSettingsActivity. It carries two ints fixed at creation and
 * passes them, with the dialog and the clicked item, to onActionSelected.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemain.view.GestureSettingsActivity;

public final class bw0 implements DialogInterface.OnClickListener {
    private final GestureSettingsActivity a;
    private final int b;
    /**
     * b and c keep their constructor order, position then gesture, when handed on.
     */
    private final int c;

    public bw0(GestureSettingsActivity activity, int position, int gesture) {
        this.a = activity;
        this.b = position;
        this.c = gesture;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.a.onActionSelected(this.b, this.c, dialogInterface, which);
    }
}
