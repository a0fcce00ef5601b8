package com.google.android.gms.dynamic;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Glide ArrayPool under its shrunk name: holds the real pool.
 */
public class gl {
    public final ArrayPool a;

    public gl(ArrayPool pool) {
        a = pool;
    }
}
