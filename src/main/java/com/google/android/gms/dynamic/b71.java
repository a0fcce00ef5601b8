/*
 * Runnable that calls RecordEdgeView.resetRecordButton when run, so the reset can be posted to a
 * queue.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;

public final class b71 implements Runnable {
    private final RecordEdgeView a;

    public b71(RecordEdgeView view) {
        this.a = view;
    }

    @Override
    public final void run() {
        a.resetRecordButton();
    }
}
