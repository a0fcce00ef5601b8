/*
 * Dialog click listener that forwards the value b captured at construction, the dialog and the
 * pressed item index to EditFolderActivity.showIconChoiceDialog on every click.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

public final class dq0 implements DialogInterface.OnClickListener {
    private final EditFolderActivity a;
    private final int b;

    public dq0(EditFolderActivity host, int b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Choice in the icon source list.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.showIconChoiceDialog(b, dialog, which);
    }
}
