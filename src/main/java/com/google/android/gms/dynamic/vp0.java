package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.appedge.view.AppSettingsFragment;

public final class vp0 implements ViewTreeObserver.OnScrollChangedListener {
    private final AppSettingsFragment a;

    public vp0(AppSettingsFragment host) {
        this.a = host;
    }

    /**
     * Keeps the seek bar bubbles in place while the page scrolls.
     */
    @Override
    public final void onScrollChanged() {
        a.resetSeekBars();
    }
}
