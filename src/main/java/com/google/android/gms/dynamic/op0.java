/*
 * The single shared instance b delegates every comparison to AppFragment.compareByLabel, and the
 * private constructor prevents any other instance.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import java.util.Comparator;

public final class op0 implements Comparator<xo0> {
    public static final op0 b = new op0();

    private op0() {
    }

    /**
     * Orders apps by label.
     */
    @Override
    public final int compare(xo0 l, xo0 r) {
        return AppFragment.compareByLabel(l, r);
    }
}
