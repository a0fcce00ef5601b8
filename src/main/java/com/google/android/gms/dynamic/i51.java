/*
 * Dialog click listener that holds a ToolFragment and an int from construction and passes both,
 * with the dialog and the chosen index, to handleIconChoice.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;

public final class i51 implements DialogInterface.OnClickListener {
    private final ToolFragment a;
    private final int b;

    public i51(ToolFragment host, int b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Choice in the icon source list.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.handleIconChoice(b, dialog, which);
    }
}
