/*
 * Rx consumer that pairs each emitted value, cast to ey0, with the dy0 fixed at construction and
 * passes both to FileBrowserEdgeView.bindModel.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.filebrowseredge.view.FileBrowserEdgeView;

import io.reactivex.functions.Consumer;

public final class kz0 implements Consumer {
    private final FileBrowserEdgeView a;
    private final dy0 b;

    public kz0(FileBrowserEdgeView view, dy0 model) {
        this.a = view;
        this.b = model;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not an ey0 throws ClassCastException here.
        a.bindModel(b, (ey0) value);
    }
}
