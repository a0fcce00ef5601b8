package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsFragment;

/**
 * Keeps the seek bars' bubbles aligned while the settings scroll.
 */
public final class x11 implements ViewTreeObserver.OnScrollChangedListener {
    private final LinkSettingsFragment b;

    public x11(LinkSettingsFragment host) {
        this.b = host;
    }

    @Override
    public final void onScrollChanged() {
        b.refreshSeekBars();
    }
}
