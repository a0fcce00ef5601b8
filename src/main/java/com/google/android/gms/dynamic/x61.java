package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;

public final class x61 implements mb1 {
    private final RecordEdgeView a;

    public x61(RecordEdgeView view) {
        this.a = view;
    }

    @Override
    public final void a(Object value) {
        a.applyStyle((ey0) value);
    }
}
