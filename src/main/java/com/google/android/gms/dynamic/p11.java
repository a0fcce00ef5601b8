/*
 * Forwards each emitted list to LinkFragment.setSelectedLinks; the cast is unchecked, so element
 * types are not verified before they reach the fragment.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the links stored for the edge.
 */
public final class p11 implements Consumer {
    private final LinkFragment b;

    public p11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.setSelectedLinks((List) obj);
    }
}
