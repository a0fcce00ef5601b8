package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.concurrent.Callable;

public final class dp0 implements Callable {
    private final AppFragment a;

    public dp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Loads the installed icon packs, the default entry first.
     */
    @Override
    public final Object call() throws Exception {
        return a.loadAllApps();
    }
}
