/*
 * Click listener for the folder name dialog. It holds the EditFolderActivity and the text field it
 * was built with, and passes both to onFolderNameConfirmed on every click, along with the dialog
 * and the button.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import androidx.appcompat.widget.AppCompatEditText;
import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

public final class gq0 implements DialogInterface.OnClickListener {
    private final EditFolderActivity a;
    private final AppCompatEditText b;

    public gq0(EditFolderActivity host, AppCompatEditText b) {
        this.a = host;
        // The same field instance is handed on each time, so the activity reads its text at click
        // time.
        this.b = b;
    }

    /**
     * OK of the folder name dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.onFolderNameConfirmed(b, dialog, which);
    }
}
