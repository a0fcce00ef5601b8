/*
 * A dialog click listener that forwards the clicked choice, together with the int fixed at
 * construction, to the shortcut fragment's onIconOptionSelected.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;

public final class w31 implements DialogInterface.OnClickListener {
    private final ShortcutFragment a;
    private final int b;

    public w31(ShortcutFragment host, int b) {
        this.a = host;
        // Kept unchanged and sent with every click from this dialog.
        this.b = b;
    }

    /**
     * Choice in the icon source list.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.onIconOptionSelected(b, dialog, which);
    }
}
