/*
 * Wraps a stream with an expected byte length and counts bytes as they are read. Every read path
 * passes its result to updateCount, which throws an IOException if the end of the stream arrives
 * before length bytes were counted.
 */
package com.google.android.gms.dynamic;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that fails when the underlying stream ends before the expected length has been read.
 */
public final class LengthCheckingInputStream extends FilterInputStream {
    public int count;
    public final long length;

    public LengthCheckingInputStream(InputStream inputStream, long length) {
        super(inputStream);
        this.length = length;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream reports; with
        // length 100, count 40 and 10 bytes available, this returns 60.
        return (int) Math.max(this.length - ((long) this.count), (long) this.in.available());
    }

    public final int updateCount(int bytesRead) throws IOException {
        if (bytesRead >= 0) {
            this.count += bytesRead;
        } else if (this.length - ((long) this.count) > 0) {
            long expected = this.length;
            int actual = this.count;
            StringBuilder stringBuilder = new StringBuilder(89);
            stringBuilder.append("Failed to read all expected data, expected: ");
            stringBuilder.append(expected);
            stringBuilder.append(", but read: ");
            stringBuilder.append(actual);
            throw new IOException(stringBuilder.toString());
        }
        return bytesRead;
    }

    @Override
    public synchronized int read() throws IOException {
        int read;
        read = super.read();
        // A single-byte read counts as 1, and the end of the stream is passed on as -1 so the
        // length check still applies.
        updateCount(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int byteCount) throws IOException {
        int read;
        read = super.read(buffer, offset, byteCount);
        updateCount(read);
        return read;
    }
}
