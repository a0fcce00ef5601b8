/*
 * Stateless listener kept as the singleton b; each click passes the dialog and button index to the
 * static WhatsAppShortcutFragment.dismissDialog and does nothing else.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment;

public final class m81 implements DialogInterface.OnClickListener {
    public static final m81 b = new m81();

    /**
     * Private, so b is the only instance.
     */
    private m81() {
    }

    /**
     * Cancel button that only closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WhatsAppShortcutFragment.dismissDialog(dialog, which);
    }
}
