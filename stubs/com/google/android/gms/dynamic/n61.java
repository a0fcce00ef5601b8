// Stands in for OmRecorder's AudioChunk (not served by any registry): one block of pulled PCM.
package com.google.android.gms.dynamic;

public interface n61 {

    /** AudioChunk.Bytes: the raw bytes read from the AudioRecord. */
    class a implements n61 {
        public final byte[] a;

        public a(byte[] bytes) {
            a = bytes;
        }
    }
}
