/*
 * Stateless singleton dialog click listener that forwards every click, along with its button
 * index, to the static OtherFragment.ignoreDialogCancel; the private constructor leaves INSTANCE
 * as the only instance.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemain.view.OtherFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OtherFragment.ignoreDialogCancel(dialogInterface, which);
    }
}
