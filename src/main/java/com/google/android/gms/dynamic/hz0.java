/*
 * Dismiss listener that calls onDialogCancelled on the DialogActivityCustom captured at
 * construction, for every dismissal, not only for a cancel.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.filebrowseredge.view.DialogActivityCustom;

public final class hz0 implements DialogInterface.OnDismissListener {
    private final DialogActivityCustom a;

    public hz0(DialogActivityCustom activity) {
        this.a = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        a.onDialogCancelled(dialog);
    }
}
