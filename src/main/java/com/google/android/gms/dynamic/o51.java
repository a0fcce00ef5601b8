package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsFragment;

public final class o51 implements ViewTreeObserver.OnScrollChangedListener {
    private final ToolsSettingsFragment a;

    public o51(ToolsSettingsFragment host) {
        this.a = host;
    }

    /**
     * Keeps the seek bar bubbles in place while the page scrolls.
     */
    @Override
    public final void onScrollChanged() {
        a.refreshSeekBars();
    }
}
