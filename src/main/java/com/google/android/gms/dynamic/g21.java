/*
 * Casts each value this RxJava consumer receives to il0 and passes it to onPermissionResult on the
 * activity it was built with; a value of another type throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;

import io.reactivex.functions.Consumer;

/**
 * Handles the storage permission result.
 */
public final class g21 implements Consumer {
    private final ChooseAudioDefaultActivity b;

    public g21(ChooseAudioDefaultActivity host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.onPermissionResult((il0) obj);
    }
}
