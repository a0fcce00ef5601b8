/*
 * A dialog click listener that passes its captured int, the dialog and the chosen index to
 * WhatsAppShortcutFragment.onIconDialogClick.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;

public final class x81 implements DialogInterface.OnClickListener {
    private final WhatsAppShortcutFragment a;
    private final int b;

    public x81(WhatsAppShortcutFragment host, int b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Choice in the icon source list.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped list index, or a negative DialogInterface.BUTTON_* constant when a
        // dialog button is pressed.
        a.onIconDialogClick(b, dialog, which);
    }
}
