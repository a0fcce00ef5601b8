package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Dismiss listener of the reset confirmation; nothing follows a plain dismiss.
 */
public final class q01 implements DialogInterface.OnDismissListener {
    public static final q01 b = new q01();

    private q01() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
