package com.google.android.gms.dynamic;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide Transition under its shrunk name.
 */
public interface fr<R> extends Transition<R> {
}
