/*
 * Dialog click listener that forwards the dialog and the clicked button index unchanged to
 * openOverlaySettings on the stored MainFragment.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

public final class fw0 implements DialogInterface.OnClickListener {
    private final MainFragment b;

    public fw0(MainFragment mainFragment) {
        this.b = mainFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.b.openOverlaySettings(dialogInterface, i);
    }
}
