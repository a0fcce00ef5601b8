package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;

/**
 * Binds the link edge once its style has loaded.
 */
public final class i11 implements mb1 {
    private final LinkEdgeView b;
    private final dy0 c;

    public i11(LinkEdgeView view, dy0 edgeModel) {
        this.b = view;
        this.c = edgeModel;
    }

    @Override
    public final void a(Object obj) {
        b.bindLinks(c, (ey0) obj);
    }
}
