package com.google.android.gms.dynamic;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide DrawableTransitionOptions under its shrunk name; a(int) is crossFade(duration).
 */
public class ko {
    public final DrawableTransitionOptions a = new DrawableTransitionOptions();

    public ko a(int duration) {
        a.crossFade(duration);
        return this;
    }
}
