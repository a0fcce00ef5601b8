/*
 * Stateless click listener shared through the singleton b; each click forwards the dialog and
 * button index to the static LinkFragment.dismissAlert.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

/**
 * Cancel of the icon-source dialog of LinkFragment.
 */
public final class l11 implements DialogInterface.OnClickListener {
    public static final l11 b = new l11();

    /**
     * Private, so b stays the only instance.
     */
    private l11() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkFragment.dismissAlert(dialog, which);
    }
}
