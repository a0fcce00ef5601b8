/*
 * Confirm button of the rename dialog: the fragment, the name field and the row index are fixed at
 * creation and passed with the dialog to renameRecording, so a list change before the click does
 * not update the index.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.EditText;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

public final class RenameConfirmListener implements DialogInterface.OnClickListener {
    private final VoiceRecordFragment fragment;
    private final EditText fileName;
    private final int index;

    public RenameConfirmListener(VoiceRecordFragment fragment, EditText fileName, int index) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.renameRecording(fileName, index, dialog, which);
    }
}
