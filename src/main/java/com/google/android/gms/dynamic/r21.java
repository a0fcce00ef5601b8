package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.musicedgeview.view.MusicSettingsFragment;

/**
 * Keeps the seek bars' bubbles aligned while the settings scroll.
 */
public final class r21 implements ViewTreeObserver.OnScrollChangedListener {
    private final MusicSettingsFragment b;

    public r21(MusicSettingsFragment host) {
        this.b = host;
    }

    @Override
    public final void onScrollChanged() {
        b.refreshSeekBars();
    }
}
