package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded album art; m21.NO_ART shows the default picture.
 */
public final class o21 implements Consumer {
    private final MusicEdgeView b;

    public o21(MusicEdgeView view) {
        this.b = view;
    }

    @Override
    public final void accept(Object obj) {
        b.setAlbumArt(obj instanceof Bitmap ? (Bitmap) obj : null);
    }
}
