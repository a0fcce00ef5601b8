/*
 * Opens an AudioRecord sized to the smallest buffer the platform allows for the configured rate,
 * channels and encoding.
 */
package com.google.android.gms.dynamic;

import android.media.AudioRecord;

public interface s61 {
    public static class a implements s61{
        public final o61 b;
        public final int c;
        public final AudioRecord a;

        public a(o61 config) {
            this.b = config;
            o61.a audioConfig = (o61.a) config;
            // A negative result means unsupported settings, and the AudioRecord constructor then
            // throws IllegalArgumentException.
            c = AudioRecord.getMinBufferSize(audioConfig.c, audioConfig.b, audioConfig.d);
            a = new AudioRecord(audioConfig.a, audioConfig.c, audioConfig.b, audioConfig.d, c);
        }
    }
}
