package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public final class pv0 implements lb1 {
    private final EdgeScreenService service;

    /**
     * Holds the service strongly until this runs.
     */
    public pv0(EdgeScreenService edgeScreenService) {
        this.service = edgeScreenService;
    }

    @Override
    public final void run() {
        // Defers removeBackgroundView to whoever executes this.
        this.service.removeBackgroundView();
    }
}
