/*
 * Dialog click listener for NoneActivity: each press calls onRatingCancelled with the dialog and
 * button index, so the activity decides how that button ends the rating prompt.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemain.view.NoneActivity;

public final class jw0 implements DialogInterface.OnClickListener {
    private final NoneActivity activity;

    public jw0(NoneActivity noneActivity) {
        this.activity = noneActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Passes the dialog and the clicked index to onRatingCancelled unchanged.
        this.activity.onRatingCancelled(dialogInterface, i);
    }
}
