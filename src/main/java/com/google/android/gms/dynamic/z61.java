/*
 * Runnable that calls insertRecordingItem on the RecordEdgeView given at construction each time it
 * runs.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;

public final class z61 implements Runnable {
    private final RecordEdgeView a;

    public z61(RecordEdgeView view) {
        this.a = view;
    }

    @Override
    public final void run() {
        a.insertRecordingItem();
    }
}
