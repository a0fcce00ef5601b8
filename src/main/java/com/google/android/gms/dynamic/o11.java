/*
 * Forwards each emitted list to LinkFragment.showAllApps; the cast is unchecked, so a non-list
 * emission throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the candidate links.
 */
public final class o11 implements Consumer {
    private final LinkFragment b;

    public o11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.showAllApps((List) obj);
    }
}
