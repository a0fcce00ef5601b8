/*
 * Callable that runs AppEdgeView.loadIcons on the list captured at construction. The list is held
 * by reference, so changes made before call() runs are seen.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;
import java.util.List;
import java.util.concurrent.Callable;

public final class bp0 implements Callable {
    private final AppEdgeView a;
    private final List b;

    public bp0(AppEdgeView host, List b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Loads the icons of the given apps.
     */
    @Override
    public final Object call() throws Exception {
        return a.loadIcons(b);
    }
}
