package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;

/**
 * Handles the storage permission result.
 */
public final class g21 implements mb1 {
    private final ChooseAudioDefaultActivity b;

    public g21(ChooseAudioDefaultActivity host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.onPermissionResult((il0) obj);
    }
}
