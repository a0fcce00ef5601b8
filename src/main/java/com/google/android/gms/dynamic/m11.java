/*
 * Stateless click listener reached only through the singleton b; each click forwards the dialog
 * and button index to the static LinkFragment.dismissDialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

/**
 * Cancel of the edit-link dialog of LinkFragment.
 */
public final class m11 implements DialogInterface.OnClickListener {
    public static final m11 b = new m11();

    /**
     * Private, so b is the sole instance.
     */
    private m11() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkFragment.dismissDialog(dialog, which);
    }
}
