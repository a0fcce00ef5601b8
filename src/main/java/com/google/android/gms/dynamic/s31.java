/*
 * Dialog click listener that forwards to ShortcutFragment.onRenameConfirmed, passing the edit text
 * and int captured at construction along with the clicked dialog and button.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import androidx.appcompat.widget.AppCompatEditText;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;

public final class s31 implements DialogInterface.OnClickListener {
    private final ShortcutFragment a;
    private final AppCompatEditText b;
    private final int c;

    public s31(ShortcutFragment host, AppCompatEditText b, int c) {
        this.a = host;
        this.b = b;
        this.c = c;
    }

    /**
     * OK of the rename dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.onRenameConfirmed(b, c, dialog, which);
    }
}
