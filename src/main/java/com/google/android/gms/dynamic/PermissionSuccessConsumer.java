/*
 * Rx Consumer that forwards each PermissionResult it receives to onPermissionResult of the
 * VoiceRecorderActivity captured at construction; it keeps no state of its own.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;

import io.reactivex.functions.Consumer;

public final class PermissionSuccessConsumer implements Consumer<PermissionResult> {
    private final VoiceRecorderActivity activity;

    public PermissionSuccessConsumer(VoiceRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(PermissionResult result) {
        activity.onPermissionResult(result);
    }
}
