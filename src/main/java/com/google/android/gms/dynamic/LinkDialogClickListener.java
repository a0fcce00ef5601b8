/*
 * Captures a LinkFragment, two edit texts and an e11 value, so that a dialog button press calls
 * fragment.confirmAdd with all four, the dialog and the button index. Nothing is read from the
 * inputs when the listener is built. confirmAdd receives the edit-text objects themselves, so it
 * sees whatever text they hold when the button is pressed.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

public final class LinkDialogClickListener implements DialogInterface.OnClickListener {
    private final LinkFragment fragment;
    private final AppCompatEditText firstInput;
    private final e11 link;
    private final AppCompatEditText secondInput;

    public LinkDialogClickListener(LinkFragment linkFragment, AppCompatEditText editText,
                                   e11 linkItem, AppCompatEditText editText2) {
        this.fragment = linkFragment;
        this.firstInput = editText;
        this.link = linkItem;
        this.secondInput = editText2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.confirmAdd(this.firstInput, this.link, this.secondInput, dialogInterface, i);
    }
}
