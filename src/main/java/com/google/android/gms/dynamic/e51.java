/*
 * Stateless dialog click listener, shared through the singleton b, that forwards the dialog and
 * the pressed button to ToolFragment.dismissDialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;

public final class e51 implements DialogInterface.OnClickListener {
    public static final e51 b = new e51();

    private e51() {
    }

    /**
     * Cancel button that only closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ToolFragment.dismissDialog(dialog, which);
    }
}
