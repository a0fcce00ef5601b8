/*
 * RxJava consumer that casts each emitted value to Bitmap and passes it to setBackgroundImageAlt
 * on the EdgeScreenService captured at construction.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

import io.reactivex.functions.Consumer;

public final class hv0 implements Consumer {
    private final EdgeScreenService a;

    public hv0(EdgeScreenService service) {
        this.a = service;
    }

    @Override
    public final void accept(Object obj) {
        this.a.setBackgroundImageAlt((Bitmap) obj);
    }
}
