/*
 * Dialog click listener that forwards the dialog and the clicked index to
 * SettingFragment.onLanguageSelected, so the fragment handles the language choice.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.edgemain.view.SettingFragment;

public final class vw0 implements DialogInterface.OnClickListener  {
    private final SettingFragment fragment;

    public vw0(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onLanguageSelected(dialogInterface, i);
    }
}
