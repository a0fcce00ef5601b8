/*
 * RxJava Action that, when run, asks the held EdgeScreenService to remove its background view.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

import io.reactivex.functions.Action;

public final class pv0 implements Action {
    /**
     * Set once by the constructor; run uses it each time it fires.
     */
    private final EdgeScreenService service;

    public pv0(EdgeScreenService edgeScreenService) {
        this.service = edgeScreenService;
    }

    @Override
    public final void run() {
        this.service.removeBackgroundView();
    }
}
