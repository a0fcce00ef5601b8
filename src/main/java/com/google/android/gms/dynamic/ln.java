/*
 * Static-only helper that obtains a Glide BitmapResource for the given bitmap and pool, then wraps
 * it through al.a and returns the typed result.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Glide BitmapResource under its shrunk name.
 */
public final class ln {
    /**
     * Private, so the class is used only through its static method.
     */
    private ln() {
    }

    /** BitmapResource.obtain(bitmap, pool). */
    public static al<Bitmap> a(Bitmap bitmap, BitmapPool pool) {
        return al.a(BitmapResource.obtain(bitmap, pool));
    }
}
