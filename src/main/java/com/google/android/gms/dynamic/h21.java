package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;

/**
 * Reports a failed permission request.
 */
public final class h21 implements mb1 {
    private final ChooseAudioDefaultActivity b;

    public h21(ChooseAudioDefaultActivity host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.onSaveError((Throwable) obj);
    }
}
