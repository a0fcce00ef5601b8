/*
 * Stateless singleton dialog button listener that forwards the dialog and the pressed button to
 * the static VoiceRecordFragment.cancelAlert.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public static final DeleteCancelListener INSTANCE = new DeleteCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VoiceRecordFragment.cancelAlert(dialog, which);
    }
}
