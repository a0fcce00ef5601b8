package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

/**
 * Saves the selected links.
 */
public final class u11 implements lb1 {
    private final LinkFragment b;

    public u11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.saveLinks();
    }
}
