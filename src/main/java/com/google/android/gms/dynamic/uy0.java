package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Dismiss listener of the reset confirmation; nothing follows a plain dismiss.
 */
public final class uy0 implements DialogInterface.OnDismissListener {
    public static final uy0 b = new uy0();

    private uy0() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
