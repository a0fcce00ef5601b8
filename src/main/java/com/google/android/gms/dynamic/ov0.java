/*
 * Calls EdgeScreenService.refreshEdgeView each time it runs, so the refresh can be posted or
 * scheduled as a Runnable.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public final class ov0 implements Runnable {
    private final EdgeScreenService a;

    public ov0(EdgeScreenService service) {
        this.a = service;
    }

    @Override
    public final void run() {
        this.a.refreshEdgeView();
    }
}
