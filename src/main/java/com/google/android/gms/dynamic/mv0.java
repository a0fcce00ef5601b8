/*
 * Implements a Callable that loads the background bitmap for the key given at construction from
 * the held EdgeScreenService and returns that result as-is.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

import java.util.concurrent.Callable;

public final class mv0 implements Callable {
    private final String key;
    private final EdgeScreenService service;

    public mv0(EdgeScreenService edgeScreenService, String str) {
        this.service = edgeScreenService;
        this.key = str;
    }

    @Override
    public final Object call() {
        return this.service.loadBackgroundBitmap(this.key);
    }
}
