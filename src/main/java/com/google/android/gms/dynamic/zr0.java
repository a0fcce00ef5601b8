/*
 * Adapts a CompassEdgeView to an RxJava Consumer by casting each received value to ey0 and passing
 * it to applyTheme.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.compassedge.view.CompassEdgeView;

import io.reactivex.functions.Consumer;

public final class zr0 implements Consumer {
    private final CompassEdgeView b;

    public zr0(CompassEdgeView view) {
        this.b = view;
    }

    @Override
    public final void accept(Object obj) {
        b.applyTheme((ey0) obj);
    }
}
