/*
 * Dialog click listener that holds an AppFragment and an int from construction and passes both,
 * with the dialog and the chosen index, to onIconSourceSelected.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

public final class hp0 implements DialogInterface.OnClickListener {
    private final AppFragment a;
    private final int b;

    public hp0(AppFragment host, int b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Choice in the icon source list.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.onIconSourceSelected(b, dialog, which);
    }
}
