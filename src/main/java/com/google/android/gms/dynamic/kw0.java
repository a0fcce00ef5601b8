/*
 * Click listener bound to one NoneActivity; each click passes the dialog and the button index
 * straight to onRatingConfirmed and adds no logic of its own.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemain.view.NoneActivity;

/**
 * Positive button of the rating dialog: hands on to NoneActivity.onRatingConfirmed.
 */
public final class kw0 implements DialogInterface.OnClickListener {
    private final NoneActivity a;

    public kw0(NoneActivity activity) {
        this.a = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        a.onRatingConfirmed(dialogInterface, which);
    }
}
