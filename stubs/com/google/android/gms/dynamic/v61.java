// Stands in for OmRecorder's WavRecorder (not served by any registry): a recorder whose output is
// raw 16-bit PCM while recording and becomes a WAV file (44-byte RIFF header + data) when stopped.
package com.google.android.gms.dynamic;

import android.media.AudioFormat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class v61 extends m61 {

    public v61(p61 transport, File file) {
        super(transport, file);
    }

    /** Stops recording, closes the output and puts the WAV header in front of the samples. */
    public void a() throws IOException {
        a.stop();
        c.shutdown();
        if (d != null) {
            d.flush();
            d.close();
        }
        o61.a config = (o61.a) ((q61.a) ((p61.a) a).a).b;
        int channels = config.b == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bits = config.d == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        writeWav(b, config.c, channels, bits);
    }

    /**
     * Writes the header and then every recorded byte into a .tmp file and renames that over the
     * original, so no sample is lost behind the 44-byte header; OmRecorder instead opens the file
     * in place, seeks to its start and writes the header over the first 44 bytes.
     */
    public static void writeWav(File file, int sampleRate, int channels, int bits) throws IOException {
        long dataLength = file.length();
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = new BufferedInputStream(new FileInputStream(file));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(tmp))) {
            out.write(header(dataLength, sampleRate, channels, bits));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        if (!file.delete() || !tmp.renameTo(file)) {
            throw new IOException("could not write " + file);
        }
    }

    public static byte[] header(long dataLength, int sampleRate, int channels, int bits) {
        int byteRate = sampleRate * channels * bits / 8;
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, (int) (dataLength + 36));
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, channels * bits / 8);
        putShort(h, 34, bits);
        putAscii(h, 36, "data");
        putInt(h, 40, (int) dataLength);
        return h;
    }

    private static void putAscii(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, int v) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (v >> (8 * i));
        }
    }

    private static void putShort(byte[] h, int at, int v) {
        h[at] = (byte) v;
        h[at + 1] = (byte) (v >> 8);
    }
}
