package com.google.android.gms.dynamic;

/**
 * Glide DrawableTransitionOptions under a descriptive name; the same class as ko.
 */
public class CrossFadeOptions extends ko {

    /** crossFade(duration). */
    public CrossFadeOptions setDuration(int duration) {
        a(duration);
        return this;
    }
}
