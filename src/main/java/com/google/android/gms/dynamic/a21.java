package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

import io.reactivex.functions.Consumer;

/**
 * Applies the loaded style of the edge to the link editor.
 */
public final class a21 implements Consumer {
    private final LinkFragment b;

    public a21(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.applyStyle((ey0) obj);
    }
}
