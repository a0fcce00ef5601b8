/*
 * Dialog click listener that passes the rename dialog's button press to
 * AppFragment.onRenameConfirmed, along with the edit field and int captured at construction.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import androidx.appcompat.widget.AppCompatEditText;
import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

public final class ip0 implements DialogInterface.OnClickListener {
    private final AppFragment a;
    private final AppCompatEditText b;
    private final int c;

    public ip0(AppFragment host, AppCompatEditText b, int c) {
        this.a = host;
        this.b = b;
        this.c = c;
    }

    /**
     * OK of the rename dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The field itself is passed, not its text, so the text is read when the button is
        // pressed.
        a.onRenameConfirmed(b, c, dialog, which);
    }
}
