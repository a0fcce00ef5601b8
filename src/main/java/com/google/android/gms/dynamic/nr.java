/*
 * Wraps a pooled Glide ExceptionCatchingInputStream so callers can read through it and then check
 * c for any IOException it swallowed. read and skip refresh c after each call through seen, while
 * available, mark, markSupported, reset and close pass straight through without touching c. a()
 * hands the wrapped stream back to Glide's pool and clears c.
 */
package com.google.android.gms.dynamic;

import com.bumptech.glide.util.ExceptionCatchingInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide ExceptionCatchingInputStream under its shrunk names: a(InputStream) obtain, a() release,
 * c the exception caught so far (kept current after every call).
 */
public class nr extends InputStream {
    private final ExceptionCatchingInputStream stream;
    public IOException c;

    private nr(ExceptionCatchingInputStream stream) {
        this.stream = stream;
    }

    /**
     * Takes a wrapper from Glide's pool around in instead of allocating one.
     */
    public static nr a(InputStream in) {
        return new nr(ExceptionCatchingInputStream.obtain(in));
    }

    public void a() {
        stream.release();
        // c is cleared so that an exception from before the release does not linger.
        c = null;
    }

    /**
     * Copies the stream's current exception into c and returns value unchanged; after a read that
     * failed, c holds that IOException.
     */
    private <T> T seen(T value) {
        c = stream.getException();
        return value;
    }

    @Override
    public int read() {
        return seen(stream.read());
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return seen(stream.read(buffer, offset, length));
    }

    @Override
    public long skip(long count) {
        return seen(stream.skip(count));
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void mark(int limit) {
        stream.mark(limit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public void reset() throws IOException {
        stream.reset();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
