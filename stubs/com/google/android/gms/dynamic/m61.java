// Stands in for OmRecorder's AbstractRecorder (not served by any registry): holds the pull
// transport, the output file and stream, and the task that pulls audio into the stream.
package com.google.android.gms.dynamic;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class m61 implements r61 {
    /** The pull transport. */
    public final p61 a;
    /** The output file. */
    public final File b;
    /** Runs the recording task. */
    public final ExecutorService c = Executors.newSingleThreadExecutor();
    /** The output stream, opened by the caller before the task is submitted. */
    public OutputStream d;
    /** Pulls audio from the transport into d until the source stops it. */
    public final Runnable e = new Runnable() {
        @Override
        public void run() {
            try {
                a.start(d);
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
    };

    public m61(p61 transport, File file) {
        a = transport;
        b = file;
    }
}
