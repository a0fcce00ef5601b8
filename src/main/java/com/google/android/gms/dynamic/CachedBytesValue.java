/*
 * Lazily computes a byte array through the subclass hook computeBytes and caches it behind a weak
 * reference, so the garbage collector may drop it and getBytes recomputes it on demand.
 */
package com.google.android.gms.dynamic;

import java.lang.ref.WeakReference;

public abstract class CachedBytesValue extends SignatureValue {
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cache = EMPTY_REF;

    public CachedBytesValue(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] getBytes() {
        // Locking on this instance keeps two threads from computing and replacing the cache at the
        // same time.
        synchronized (this) {
            byte[] bytes = this.cache.get();
            // A cleared reference or the shared EMPTY_REF yields null here and triggers
            // recomputation; a null result from computeBytes is not held, so it is recomputed on
            // every call.
            if (bytes == null) {
                bytes = computeBytes();
                this.cache = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    public abstract byte[] computeBytes();
}
