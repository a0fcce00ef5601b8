package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;

import java.util.List;

/**
 * Shows the loaded links in the link edge with the given style.
 */
public final class h11 implements mb1 {
    private final LinkEdgeView b;
    private final ey0 c;

    public h11(LinkEdgeView view, ey0 style) {
        this.b = view;
        this.c = style;
    }

    @Override
    public final void a(Object obj) {
        b.showLinks(c, (List) obj);
    }
}
