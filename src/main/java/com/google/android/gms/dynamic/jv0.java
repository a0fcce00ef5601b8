/*
 * Implements an RxJava Action that, when run, makes the held EdgeScreenService detach its
 * background view; it keeps no other state.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

import io.reactivex.functions.Action;

public final class jv0 implements Action {
    private final EdgeScreenService service;

    public jv0(EdgeScreenService edgeScreenService) {
        this.service = edgeScreenService;
    }

    @Override
    public final void run() {
        this.service.detachBackgroundView();
    }
}
