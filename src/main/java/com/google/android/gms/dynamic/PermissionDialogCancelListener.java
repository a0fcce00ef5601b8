/*
 * Cancel listener that hands the cancelled dialog to onDialogCancel of the
 * RequestPermissionActivity captured at construction, so back presses and outside taps reach the
 * activity.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.RequestPermissionActivity;

public final class PermissionDialogCancelListener implements DialogInterface.OnCancelListener {
    private final RequestPermissionActivity a;

    public PermissionDialogCancelListener(RequestPermissionActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.a.onDialogCancel(dialogInterface);
    }
}
