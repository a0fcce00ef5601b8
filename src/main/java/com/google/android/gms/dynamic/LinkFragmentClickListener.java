/*
 * Dialog click listener bound at construction to one position. On a click it passes that position,
 * the dialog and the clicked item index to LinkFragment.onImageSourceChosen.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

public final class LinkFragmentClickListener implements DialogInterface.OnClickListener {
    private final LinkFragment fragment;
    private final int position;

    public LinkFragmentClickListener(LinkFragment linkFragment, int i) {
        this.fragment = linkFragment;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onImageSourceChosen(this.position, dialogInterface, i);
    }
}
