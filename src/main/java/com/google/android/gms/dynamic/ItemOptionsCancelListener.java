/*
 * Stateless singleton dialog button listener that forwards the dialog and the pressed button to
 * the static VoiceRecordFragment.cancelDialog; one shared instance serves every dialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

public final class ItemOptionsCancelListener implements DialogInterface.OnClickListener {
    public static final ItemOptionsCancelListener INSTANCE = new ItemOptionsCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VoiceRecordFragment.cancelDialog(dialog, which);
    }
}
