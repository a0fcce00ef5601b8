/*
 * Consumer that pairs each list it receives with the ey0 style fixed at construction and passes
 * both to showApps on the AppEdgeView.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class zo0 implements Consumer {
    private final AppEdgeView a;
    private final ey0 b;

    public zo0(AppEdgeView host, ey0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Shows the loaded apps with the style given at construction.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        // The cast is unchecked, so elements other than xo0 fail only when read.
        a.showApps(b, (List<xo0>) obj);
    }
}
