/*
 * Stateless dialog click listener with one shared instance, b. Each click passes the dialog and
 * the button to the static EdgeManagerActivity.dismissDialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class gy0 implements DialogInterface.OnClickListener {
    public static final gy0 b = new gy0();

    /**
     * The private constructor keeps b as the only instance.
     */
    private gy0() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EdgeManagerActivity.dismissDialog(dialogInterface, which);
    }
}
