package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.List;

/**
 * Shows the links stored for the edge.
 */
public final class p11 implements mb1 {
    private final LinkFragment b;

    public p11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.setSelectedLinks((List) obj);
    }
}
