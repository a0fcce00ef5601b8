// Stands in for OmRecorder's AudioRecordConfig (not served by any registry): the recording
// parameters handed to AudioRecord.
package com.google.android.gms.dynamic;

public interface o61 {

    /** The default config: audio source, channel mask, sample rate and encoding. */
    class a implements o61 {
        /** MediaRecorder.AudioSource value. */
        public final int a;
        /** AudioFormat.CHANNEL_IN_* mask. */
        public final int b;
        /** Sample rate in Hz. */
        public final int c;
        /** AudioFormat.ENCODING_PCM_* value. */
        public final int d;

        public a(int audioSource, int audioEncoding, int channelMask, int frequency) {
            this.a = audioSource;
            this.d = audioEncoding;
            this.b = channelMask;
            this.c = frequency;
        }
    }
}
