/*
 * Defers EdgeScreenService.loadWallpaperBitmap until call() runs and returns its result unchanged;
 * the service is fixed at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

import java.util.concurrent.Callable;

public final class kv0 implements Callable {
    private final EdgeScreenService a;

    public kv0(EdgeScreenService service) {
        this.a = service;
    }

    @Override
    public final Object call() {
        return this.a.loadWallpaperBitmap();
    }
}
