package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide Downsampler under its shrunk names: holds the real one; a() handles (it takes any
 * stream), a(stream, width, height, options, callbacks) decode. tn.b is DecodeCallbacks.
 */
public class tn {
    public final Downsampler c;

    public tn(Downsampler downsampler) {
        c = downsampler;
    }

    public boolean a() {
        return true;
    }

    public al<Bitmap> a(InputStream in, int width, int height, ij options, b callbacks)
            throws IOException {
        return al.a(c.decode(in, width, height, options.a, callbacks));
    }

    /** DecodeCallbacks: a() onObtainBounds, a(pool, bitmap) onDecodeComplete. */
    public interface b extends Downsampler.DecodeCallbacks {
        void a();

        void a(BitmapPool bitmapPool, Bitmap downsampled);

        @Override
        default void onObtainBounds() {
            a();
        }

        @Override
        default void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
            a(bitmapPool, downsampled);
        }
    }
}
