package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded links in the link edge with the given style.
 */
public final class h11 implements Consumer {
    private final LinkEdgeView b;
    private final ey0 c;

    public h11(LinkEdgeView view, ey0 style) {
        this.b = view;
        this.c = style;
    }

    @Override
    public final void accept(Object obj) {
        b.showLinks(c, (List) obj);
    }
}
