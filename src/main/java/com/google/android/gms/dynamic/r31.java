/*
 * A stateless comparator shared through the single instance b. It defers to
 * ShortcutFragment.compareByLabel, so the sort order is whatever that method returns.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutFragment;
import java.util.Comparator;

public final class r31 implements Comparator<xo0> {
    public static final r31 b = new r31();

    private r31() {
    }

    /**
     * Orders shortcut activities by label.
     */
    @Override
    public final int compare(xo0 l, xo0 r) {
        return ShortcutFragment.compareByLabel(l, r);
    }
}
