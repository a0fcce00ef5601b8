/*
 * Glide cross-fade transition for drawables that also satisfies the fr interface, so it can stand
 * wherever an fr<Drawable> is expected.
 */
package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;

/**
 * Glide DrawableCrossFadeTransition under its shrunk name.
 */
public class dr extends DrawableCrossFadeTransition implements fr<Drawable> {

    public dr(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
