/*
 * Dialog button listener that forwards each press to EditFolderActivity.onRenameItemConfirmed,
 * together with the edit field and the int captured at construction.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import androidx.appcompat.widget.AppCompatEditText;
import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

public final class aq0 implements DialogInterface.OnClickListener {
    private final EditFolderActivity a;
    private final AppCompatEditText b;
    /**
     * Passed on unchanged; onRenameItemConfirmed decides what this int means.
     */
    private final int c;

    public aq0(EditFolderActivity host, AppCompatEditText b, int c) {
        this.a = host;
        this.b = b;
        this.c = c;
    }

    /**
     * OK of the rename dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.onRenameItemConfirmed(b, c, dialog, which);
    }
}
