/*
 * Dialog click listener that forwards to WhatsAppShortcutFragment.onRenameConfirmed, passing the
 * edit text and int captured at construction along with the clicked dialog and button.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import androidx.appcompat.widget.AppCompatEditText;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;

public final class s81 implements DialogInterface.OnClickListener {
    private final WhatsAppShortcutFragment a;
    private final AppCompatEditText b;
    private final int c;

    public s81(WhatsAppShortcutFragment host, AppCompatEditText b, int c) {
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
