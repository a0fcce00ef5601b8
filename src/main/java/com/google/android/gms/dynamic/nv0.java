/*
 * Defers EdgeScreenService.prepareBitmap on the stored bitmap until call() runs, so the caller
 * picks the thread; call() returns whatever prepareBitmap returns.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

import java.util.concurrent.Callable;

public final class nv0 implements Callable {
    private final EdgeScreenService a;
    private final Bitmap b;

    public nv0(EdgeScreenService service, Bitmap bitmap) {
        this.a = service;
        this.b = bitmap;
    }

    @Override
    public final Object call() {
        return this.a.prepareBitmap(this.b);
    }
}
