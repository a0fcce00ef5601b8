/*
 * A shared, stateless dismiss listener reached only through INSTANCE, since the constructor is
 * private, that calls dismiss() on whatever dialog reports its dismissal.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

public final class DialogDismisser implements DialogInterface.OnDismissListener {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    private DialogDismisser() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
