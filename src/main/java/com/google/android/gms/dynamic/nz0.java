package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalor.edgescreenreborn.filebrowseredge.view.DialogActivityCustom;
import com.tools.reborn.edgescreen.R;

import java.io.File;

/**
 * OK of the text-input dialog: dialog 1 makes a folder of the typed name inside the folder given
 * as the dialog's message, dialog 2 renames the file or folder given there. The panel reloads on
 * success.
 */
public final class nz0 implements DialogInterface.OnClickListener {
    private final DialogActivityCustom a;
    private final EditText b;
    private final int c;

    public nz0(DialogActivityCustom activity, EditText input, int dialogId) {
        this.a = activity;
        this.b = input;
        this.c = dialogId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = b.getText().toString().trim();
        boolean done = false;
        if (!name.isEmpty() && a.message != null) {
            File target = new File(a.message);
            if (c == 1) {
                done = new File(target, name).mkdir();
            } else if (c == 2) {
                File renamed = new File(target.getParentFile(), name);
                done = !renamed.exists() && target.renameTo(renamed);
            }
        }
        if (done) {
            wv.a("ACTION_UPDATE_LOAD_DIR", a);
        } else {
            Toast.makeText(a, R.string.save_err, Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
