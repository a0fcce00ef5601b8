/*
 * Rx consumer that casts each emitted value to a raw List and passes it to
 * WidgetEdgeView.setWidgetList; element types are not checked here.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetEdgeView;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class m91 implements Consumer {
    private final WidgetEdgeView a;

    public m91(WidgetEdgeView target) {
        this.a = target;
    }

    @Override
    public final void accept(Object value) {
        a.setWidgetList((List) value);
    }
}
