package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.recentedge.view.RecentSettingsActivity;

/**
 * Keeps the seek bars' bubbles aligned while the settings scroll.
 */
public final class y21 implements ViewTreeObserver.OnScrollChangedListener {
    private final RecentSettingsActivity b;

    public y21(RecentSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void onScrollChanged() {
        b.refreshSeekBars();
    }
}
