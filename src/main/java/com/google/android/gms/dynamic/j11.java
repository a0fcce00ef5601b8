/*
 * Dialog click listener that calls LinkFragment.confirmEdit with the URL field, e11 link, name
 * field and position captured at construction, plus the dialog and button index.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

/**
 * OK of the edit-link dialog.
 */
public final class j11 implements DialogInterface.OnClickListener {
    private final LinkFragment b;
    private final AppCompatEditText c;
    private final e11 d;
    private final AppCompatEditText e;
    private final int f;

    public j11(LinkFragment fragment, AppCompatEditText url, e11 link, AppCompatEditText name, int position) {
        this.b = fragment;
        this.c = url;
        this.d = link;
        this.e = name;
        this.f = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both fields are passed whole, so confirmEdit reads what was typed at the moment of the
        // press.
        b.confirmEdit(c, d, e, f, dialog, which);
    }
}
