/*
 * Forwards a click on the dialog button it is attached to, with the dialog and the button id, to
 * EdgeManagerActivity.onResetConfirmed.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class ny0 implements DialogInterface.OnClickListener {
    private final EdgeManagerActivity a;

    public ny0(EdgeManagerActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.a.onResetConfirmed(dialogInterface, which);
    }
}
