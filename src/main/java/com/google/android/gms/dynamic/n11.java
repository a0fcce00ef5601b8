/*
 * Stateless click listener reached only through the singleton b; each click forwards the dialog
 * and button index to the static LinkFragment.dismissPrompt.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

/**
 * Cancel of the add-link dialog of LinkFragment.
 */
public final class n11 implements DialogInterface.OnClickListener {
    public static final n11 b = new n11();

    /**
     * Private, so b is the only instance.
     */
    private n11() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkFragment.dismissPrompt(dialog, which);
    }
}
