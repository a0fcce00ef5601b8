/*
 * RxJava consumer that casts each emitted list to List<xo0> and hands it to
 * AppFragment.setupIconPacks on the fragment given at construction; the cast does not check the
 * elements.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class kp0 implements Consumer {
    private final AppFragment a;

    public kp0(AppFragment host) {
        this.a = host;
    }

    /**
     * Fills the icon-pack spinner.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        a.setupIconPacks((List<xo0>) obj);
    }
}
