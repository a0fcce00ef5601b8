/*
 * Callable that returns LinkFragment.defaultLinks() when called, so the list is built on whichever
 * thread runs it.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.concurrent.Callable;

/**
 * Supplies the default candidate links.
 */
public final class s11 implements Callable {
    private final LinkFragment b;

    public s11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final Object call() {
        return b.defaultLinks();
    }
}
