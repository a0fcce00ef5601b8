/*
 * RxJava Action with no input; each run calls saveLinks on the LinkFragment held since
 * construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;

import io.reactivex.functions.Action;

/**
 * Saves the selected links.
 */
public final class u11 implements Action {
    private final LinkFragment b;

    public u11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.saveLinks();
    }
}
