/*
 * Dialog button listener that calls deleteRecording on the captured VoiceRecordFragment with the
 * index fixed at construction, plus the dialog and the pressed button, so each dialog needs its
 * own instance.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final VoiceRecordFragment fragment;
    private final int index;

    public DeleteConfirmListener(VoiceRecordFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.deleteRecording(index, dialog, which);
    }
}
