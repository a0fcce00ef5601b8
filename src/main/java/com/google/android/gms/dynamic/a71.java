/*
 * Listener for pulled audio chunks that passes each chunk to RecordEdgeView.updateVolumeLevel, so
 * the record edge can redraw its volume level.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;

public final class a71 implements p61.OnAudioChunkPulledListener {
    private final RecordEdgeView a;

    public a71(RecordEdgeView view) {
        this.a = view;
    }

    @Override
    public final void onAudioChunkPulled(n61 chunk) {
        a.updateVolumeLevel(chunk);
    }
}
