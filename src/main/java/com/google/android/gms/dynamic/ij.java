package com.google.android.gms.dynamic;

import com.bumptech.glide.load.Options;

/**
 * Glide Options under its shrunk name: holds the real options.
 */
public final class ij {
    public final Options a;

    public ij(Options options) {
        a = options;
    }
}
