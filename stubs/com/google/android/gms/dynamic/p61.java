// Stands in for OmRecorder's PullTransport (not served by any registry): reads PCM from the
// source's AudioRecord while the source may be pulled, writes it to the output stream and hands
// every chunk to the listener on the main thread.
package com.google.android.gms.dynamic;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

public interface p61 {

    /** Pulls until the source's flag turns false; runs on the recorder's executor. */
    void start(OutputStream out) throws IOException;

    /** Ends pulling, waits for a running pull to finish and releases the AudioRecord. */
    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(n61 chunk);
    }

    abstract class a implements p61 {
        public final q61 a;
        public final OnAudioChunkPulledListener b;
        public final Handler c = new Handler(Looper.getMainLooper());
        public final Object d = new Object();

        public a(q61 source, OnAudioChunkPulledListener listener) {
            this.a = source;
            this.b = listener;
        }

        public void post(final n61 chunk) {
            if (b != null) {
                c.post(new Runnable() {
                    @Override
                    public void run() {
                        b.onAudioChunkPulled(chunk);
                    }
                });
            }
        }

        @Override
        public void stop() {
            q61.a source = (q61.a) a;
            source.e = false;
            synchronized (d) {
                AudioRecord record = source.a;
                if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                    if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        record.stop();
                    }
                    record.release();
                }
            }
        }
    }

    class b extends a {
        public b(q61 source, OnAudioChunkPulledListener listener) {
            super(source, listener);
        }

        @Override
        public void start(OutputStream out) throws IOException {
            q61.a source = (q61.a) a;
            synchronized (d) {
                AudioRecord record = source.a;
                if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                    return;
                }
                source.e = true;
                record.startRecording();
                byte[] buffer = new byte[source.c];
                while (source.e) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        byte[] chunk = new byte[read];
                        System.arraycopy(buffer, 0, chunk, 0, read);
                        post(new n61.a(chunk));
                    } else if (read < 0) {
                        break;
                    }
                }
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop();
                }
                out.flush();
            }
        }
    }
}
