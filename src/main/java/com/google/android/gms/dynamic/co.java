/*
 * Decodes an InputStream source through the tn held in a, wrapping the stream so that a read error
 * can be caught and checked after decoding. The stream passes through ao, reusing the caller's
 * instance if it already is one, then nr, then rr. The nested a gets the ao and nr so tn can call
 * back into them during decoding. The finally block runs its cleanup whether decoding returns or
 * throws.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;
import java.io.InputStream;

public class co implements jj {
    public final tn a;
    public final gl b;

    public co(tn downsampler, gl arrayPool) {
        a = downsampler;
        b = arrayPool;
    }

    @Override
    public boolean a(Object source, ij options) {
        a.a();
        return true;
    }

    @Override
    public al a(Object source, int width, int height, ij options) throws IOException {
        // The cast throws ClassCastException for any source that is not an InputStream.
        InputStream stream = (InputStream) source;
        boolean needsReset = false;
        ao bitmapFactoryInputStream;
        // A stream that is already an ao is reused and left for its owner to release; only a
        // wrapper created here is released, through b() in the finally block.
        if (stream instanceof ao) {
            bitmapFactoryInputStream = (ao) stream;
            needsReset = false;
        } else {
            bitmapFactoryInputStream = new ao(stream, b);
            needsReset = true;
        }

        nr exceptionCatchingInputStream = nr.a(bitmapFactoryInputStream);
        rr immutableMemoryStream = new rr(exceptionCatchingInputStream);
        a callbacks = new a(bitmapFactoryInputStream, exceptionCatchingInputStream);

        try {
            return a.a(immutableMemoryStream, width, height, options, callbacks);
        } finally {
            // Runs before the ao release, on both the success and the exception path.
            exceptionCatchingInputStream.a();
            if (needsReset) {
                bitmapFactoryInputStream.b();
            }
        }
    }

    public static class a implements tn.b {
        public final ao a;
        public final nr b;

        public a(ao is, nr exceptionStream) {
            a = is;
            b = exceptionStream;
        }

        @Override
        public void a() {
            a.a();
        }

        @Override
        public void a(BitmapPool bitmapPool, Bitmap downsampled) {
            // nr keeps an IOException from reading in c. If one is present, the decoded bitmap
            // goes back to the pool instead of to the caller, and the exception is rethrown
            // unchecked.
            IOException e = b.c;
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }

                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception that the overridden method does not declare.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
