/*
 * Error consumer that casts each received value to Throwable and passes it to onSaveError on the
 * ChooseAudioDefaultActivity it was built with.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed permission request.
 */
public final class h21 implements Consumer {
    private final ChooseAudioDefaultActivity b;

    public h21(ChooseAudioDefaultActivity host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.onSaveError((Throwable) obj);
    }
}
