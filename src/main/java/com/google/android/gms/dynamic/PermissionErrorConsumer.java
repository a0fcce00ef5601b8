/*
 * Rx Consumer of Throwable that forwards each error it receives to onError of the
 * VoiceRecorderActivity captured at construction; it keeps no state of its own.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;

import io.reactivex.functions.Consumer;

public final class PermissionErrorConsumer implements Consumer<Throwable> {
    private final VoiceRecorderActivity activity;

    public PermissionErrorConsumer(VoiceRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        activity.onError(throwable);
    }
}
