/*
 * Casts each emitted value to ey0 and passes it to MusicEdgeView.updateStyle; a value of another
 * type fails before the view is touched.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;

import io.reactivex.functions.Consumer;

/**
 * Applies the loaded style of the music edge.
 */
public final class p21 implements Consumer {
    private final MusicEdgeView b;

    public p21(MusicEdgeView host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.updateStyle((ey0) obj);
    }
}
