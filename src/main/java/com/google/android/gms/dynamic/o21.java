package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;

/**
 * Shows the loaded album art; m21.NO_ART shows the default picture.
 */
public final class o21 implements mb1 {
    private final MusicEdgeView b;

    public o21(MusicEdgeView view) {
        this.b = view;
    }

    @Override
    public final void a(Object obj) {
        b.setAlbumArt(obj instanceof Bitmap ? (Bitmap) obj : null);
    }
}
