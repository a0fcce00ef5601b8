/*
 * An RxJava Consumer that casts each emitted value to ey0 and hands it to
 * RecordEdgeView.applyStyle.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.RecordEdgeView;

import io.reactivex.functions.Consumer;

public final class x61 implements Consumer {
    private final RecordEdgeView a;

    public x61(RecordEdgeView view) {
        this.a = view;
    }

    @Override
    public final void accept(Object value) {
        a.applyStyle((ey0) value);
    }
}
