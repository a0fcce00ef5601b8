/*
 * Completable source that calls persistDraft on the settings fragment when subscribed and
 * completes on success; any exception goes to tryOnError, which drops it when the subscriber has
 * already gone.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordSettingsFragment;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class SaveEmitter implements CompletableOnSubscribe {
    private final VoiceRecordSettingsFragment fragment;

    public SaveEmitter(VoiceRecordSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        try {
            fragment.persistDraft();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
