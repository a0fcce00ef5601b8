package com.google.android.gms.dynamic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.tools.reborn.edgescreen.R;

/**
 * Picker of a gesture action: the entries of R.array.action_value with the current one
 * ("position_action") checked. The chosen index goes to b, then the dialog closes.
 */
public class rt0 extends DialogFragment {
    public DialogInterface.OnClickListener b;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int position = getArguments() != null ? getArguments().getInt("position_action", 0) : 0;
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.gesture)
                .setSingleChoiceItems(R.array.action_value, position, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (rt0.this.b != null) {
                            rt0.this.b.onClick(dialog, which);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
