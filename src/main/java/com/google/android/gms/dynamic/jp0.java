/*
 * Callable that forwards call() to AppFragment.newFolderInfo on the fragment given at
 * construction; any exception from that method propagates to the caller.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.concurrent.Callable;

public final class jp0 implements Callable {
    private final AppFragment a;

    public jp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Builds a new, empty folder entry.
     */
    @Override
    public final Object call() throws Exception {
        return a.newFolderInfo();
    }
}
