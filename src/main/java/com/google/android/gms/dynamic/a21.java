package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

/**
 * Applies the loaded style of the edge to the link editor.
 */
public final class a21 implements mb1 {
    private final LinkFragment b;

    public a21(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.applyStyle((ey0) obj);
    }
}
