package com.google.android.gms.dynamic;

import android.graphics.Bitmap;
import android.media.MediaMetadata;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;

import java.util.concurrent.Callable;

/**
 * Loads the album art of a track. A Single cannot carry null, so a track without art yields
 * NO_ART, which o21 shows as the default picture.
 */
public final class m21 implements Callable {
    public static final Object NO_ART = new Object();
    private final MusicEdgeView b;
    private final MediaMetadata c;

    public m21(MusicEdgeView view, MediaMetadata metadata) {
        this.b = view;
        this.c = metadata;
    }

    @Override
    public final Object call() {
        Bitmap art = b.loadArt(c);
        return art != null ? art : NO_ART;
    }
}
