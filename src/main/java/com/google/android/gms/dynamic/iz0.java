/*
 * Stateless dialog click listener shared through the static instance b; each press goes to
 * DialogActivityCustom.dismissDialog with the dialog and button index.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.filebrowseredge.view.DialogActivityCustom;

public final class iz0 implements DialogInterface.OnClickListener {
    public static final iz0 b = new iz0();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActivityCustom.dismissDialog(dialog, which);
    }
}
