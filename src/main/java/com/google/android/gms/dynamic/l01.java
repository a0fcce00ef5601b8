/*
 * Rx error consumer for EdgeLightingActivity: casts each emitted object to Throwable and passes it
 * to onSaveError; other types throw ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;

import io.reactivex.functions.Consumer;

public final class l01 implements Consumer {
    private final EdgeLightingActivity a;

    public l01(EdgeLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.a.onSaveError((Throwable) obj);
    }
}
