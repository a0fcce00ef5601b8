package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicSettingsFragment;

/**
 * Saves the music edge style.
 */
public final class q21 implements lb1 {
    private final MusicSettingsFragment b;

    public q21(MusicSettingsFragment host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.pushEdgeSettings();
    }
}
