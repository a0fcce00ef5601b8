/*
 * Dialog button listener bound to one ColorLightingActivity; each click is forwarded, with the
 * dialog and the pressed button, to its onResetConfirmed.
 */
package com.google.android.gms.dynamic;
import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

public final class b01 implements DialogInterface.OnClickListener {
    private final ColorLightingActivity a;

    public b01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.a.onResetConfirmed(dialogInterface, which);
    }
}
