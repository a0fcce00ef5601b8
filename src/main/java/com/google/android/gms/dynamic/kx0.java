package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tools.reborn.edgescreen.R;

/**
 * Language picker: lists language_entries with the stored one checked. A pick stores its label
 * under SELSALOR_LOCAL_VALUE, closes the dialog and is passed to {@link #l0}.
 */
public class kx0 extends DialogFragment {
    /** Told the picked position (the index into language_entries and the supported locales). */
    public DialogInterface.OnClickListener l0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        bt0 prefs = bt0.a(requireContext());
        String[] entries = getResources().getStringArray(R.array.language_entries);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_language)
                .setSingleChoiceItems(entries, prefs.a("SELSALOR_LOCAL_POSITION", 0), (dialog, which) -> {
                    prefs.b("SELSALOR_LOCAL_VALUE", entries[which]);
                    dialog.dismiss();
                    if (l0 != null) {
                        l0.onClick(dialog, which);
                    }
                })
                .create();
    }
}
