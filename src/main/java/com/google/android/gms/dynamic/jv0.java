package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public final class jv0 implements lb1 {
    private final EdgeScreenService service;

    public jv0(EdgeScreenService edgeScreenService) {
        this.service = edgeScreenService;
    }

    @Override
    public final void run() {
        // Only forwards to the service. The service given at construction is its only state.
        this.service.detachBackgroundView();
    }
}
