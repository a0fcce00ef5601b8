/*
 * Encodes a Drawable resource to bytes, choosing the encoder by the drawable's runtime type. A
 * BitmapDrawable's bitmap is wrapped with ln.a and the pool and handed to b. An so resource is
 * passed to c after an unchecked cast. Any other drawable type yields null.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class cp implements ep<Drawable, byte[]> {

    public final ep<Bitmap, byte[]> b;
    public final ep<so, byte[]> c;
    public final BitmapPool a;

    public cp(BitmapPool bitmapPool, ep<Bitmap, byte[]> bitmapEncoder, ep<so, byte[]> gifEncoder) {
        this.a = bitmapPool;
        this.b = bitmapEncoder;
        this.c = gifEncoder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public al<byte[]> a(al<Drawable> toTranscode, ij options) {
        Drawable drawable = toTranscode.get();
        // BitmapDrawable is tested first, so a drawable that is both a BitmapDrawable and an so
        // goes to the bitmap encoder.
        if (drawable instanceof BitmapDrawable) {
            return b.a(ln.a(((BitmapDrawable) drawable).getBitmap(), a), options);
        } else if (drawable instanceof so) {
            return c.a((al<so>) (al) toTranscode, options);
        }

        return null;
    }
}
