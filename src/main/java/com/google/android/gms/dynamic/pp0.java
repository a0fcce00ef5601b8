/*
 * The single shared instance b forwards the dialog and the button id to AppFragment.dismissDialog
 * and holds no state; the private constructor prevents other instances.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

public final class pp0 implements DialogInterface.OnClickListener {
    public static final pp0 b = new pp0();

    private pp0() {
    }

    /**
     * Cancel button that only closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppFragment.dismissDialog(dialog, which);
    }
}
