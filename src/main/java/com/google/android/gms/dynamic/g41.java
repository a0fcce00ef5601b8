package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsFragment;

public final class g41 implements ViewTreeObserver.OnScrollChangedListener {
    private final ShortcutSettingsFragment a;

    public g41(ShortcutSettingsFragment host) {
        this.a = host;
    }

    /**
     * Keeps the seek bar bubbles in place while the page scrolls.
     */
    @Override
    public final void onScrollChanged() {
        a.invalidateSeekBars();
    }
}
