/*
 * Dialog button listener that calls onPermissionDialogClick on the captured activity with the type
 * fixed at construction, plus the dialog and the button, so one activity method can tell its
 * dialogs apart.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.RequestPermissionActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private final RequestPermissionActivity a;
    private final int b;

    public PermissionDialogClickListener(RequestPermissionActivity activity, int type) {
        this.a = activity;
        this.b = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.a.onPermissionDialogClick(this.b, dialogInterface, which);
    }
}
