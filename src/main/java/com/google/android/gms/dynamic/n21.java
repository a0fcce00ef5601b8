package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;

/**
 * Re-checks notification access for the music edge: without it the permission card shows;
 * with it the card hides, the active media sessions are followed (once) and the volume is re-read.
 */
public final class n21 implements Runnable {
    private final MusicEdgeView b;

    public n21(MusicEdgeView view) {
        this.b = view;
    }

    @Override
    public final void run() {
        if (b.permissionView == null) {
            return;
        }
        if (!wv.f(b.context)) {
            b.permissionView.setVisibility(View.VISIBLE);
            b.permissionView.setActionEvent(b.actionListener);
            if (b.edgeStyle != null) {
                b.permissionView.bind(b.edgeStyle, "MEGAVIETBM_MUSIC_EDGE", b.edgeModel);
            }
        } else {
            b.permissionView.setVisibility(View.GONE);
            if (b.sessionManager == null) {
                b.startListeningSessions();
            }
            b.updateVolumeProgress();
        }
    }
}
