/*
 * Shared stateless dialog listener. The single instance b forwards every click to the static
 * EditFolderActivity.dismissDialog, so it holds no activity reference.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

public final class bq0 implements DialogInterface.OnClickListener {
    public static final bq0 b = new bq0();

    private bq0() {
    }

    /**
     * Cancel button that only closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditFolderActivity.dismissDialog(dialog, which);
    }
}
