/*
 * Runnable that calls resetButtonScale on the RecordEdgeView given at construction each time it
 * runs.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;

public final class y61 implements Runnable {
    private final RecordEdgeView a;

    public y61(RecordEdgeView view) {
        this.a = view;
    }

    @Override
    public final void run() {
        a.resetButtonScale();
    }
}
