package com.google.android.gms.dynamic;

import com.bumptech.glide.load.Encoder;

/**
 * Glide Encoder under its shrunk name.
 */
public interface ej<T> extends Encoder<T> {
}
