/*
 * Runnable that, when run, calls showRatingRequest on the EdgeScreenService captured at
 * construction; it holds no other state.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public final class lv0 implements Runnable {
    private final EdgeScreenService a;

    public lv0(EdgeScreenService service) {
        this.a = service;
    }

    @Override
    public final void run() {
        this.a.showRatingRequest();
    }
}
