package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;

/**
 * Sets up the volume seek bar once the view is built.
 */
public final class i21 implements Runnable {
    private final MusicEdgeView b;

    public i21(MusicEdgeView host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.initVolumeSeekBar();
    }
}
