package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide BitmapPool under its shrunk name: holds the real pool; a(Bitmap) is put.
 */
public class il {
    public final BitmapPool b;

    public il(BitmapPool pool) {
        b = pool;
    }

    public void a(Bitmap bitmap) {
        b.put(bitmap);
    }
}
