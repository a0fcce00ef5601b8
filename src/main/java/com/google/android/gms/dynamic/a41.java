/*
 * One shared dialog click listener that forwards the dialog and button index to
 * ShortcutFragment.dismissDialog; the private constructor keeps b the only instance.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;

public final class a41 implements DialogInterface.OnClickListener {
    public static final a41 b = new a41();

    private a41() {
    }

    /**
     * Cancel button that only closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShortcutFragment.dismissDialog(dialog, which);
    }
}
