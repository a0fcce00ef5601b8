/*
 * Rx mapping function that casts its input to List<xo0> without a check and returns
 * AppFragment.loadAppIcons of it; wrong element types surface only inside loadAppIcons.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.List;

import io.reactivex.functions.Function;

public final class np0 implements Function {
    private final AppFragment a;

    public np0(AppFragment host) {
        this.a = host;
    }

    /**
     * Fills the icons of the stored apps.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object obj) {
        return a.loadAppIcons((List<xo0>) obj);
    }
}
