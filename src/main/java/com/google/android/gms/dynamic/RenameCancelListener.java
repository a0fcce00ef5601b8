/*
 * One shared listener for the rename dialog's cancel button, handing the dialog and button index
 * to VoiceRecordFragment.cancelPrompt.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

public final class RenameCancelListener implements DialogInterface.OnClickListener {
    public static final RenameCancelListener INSTANCE = new RenameCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VoiceRecordFragment.cancelPrompt(dialog, which);
    }
}
