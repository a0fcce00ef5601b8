/*
 * RxJava consumer that casts each emitted value to ey0 and passes it, with the dy0 captured at
 * construction, to bindLinks on the LinkEdgeView.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;

import io.reactivex.functions.Consumer;

/**
 * Binds the link edge once its style has loaded.
 */
public final class i11 implements Consumer {
    private final LinkEdgeView b;
    private final dy0 c;

    public i11(LinkEdgeView view, dy0 edgeModel) {
        this.b = view;
        this.c = edgeModel;
    }

    @Override
    public final void accept(Object obj) {
        b.bindLinks(c, (ey0) obj);
    }
}
