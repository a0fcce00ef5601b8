package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsFragment;

public final class k81 implements ViewTreeObserver.OnScrollChangedListener {
    private final WhatsAppSettingsFragment a;

    public k81(WhatsAppSettingsFragment host) {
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
