/*
 * Rx consumer that casts each emitted value to ey0 and hands it, with the dy0 fixed at
 * construction, to WidgetEdgeView.bindEdgeModel.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetEdgeView;

import io.reactivex.functions.Consumer;

public final class l91 implements Consumer {
    private final WidgetEdgeView a;
    private final dy0 b;

    public l91(WidgetEdgeView view, dy0 model) {
        this.a = view;
        this.b = model;
    }

    @Override
    public final void accept(Object value) {
        a.bindEdgeModel(b, (ey0) value);
    }
}
