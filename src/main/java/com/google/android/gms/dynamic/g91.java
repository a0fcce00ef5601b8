/*
 * Passes each emitted value to showWidgets on the ListWidgetFragment given at construction. The
 * cast to List<f91> is unchecked, so the element types are not verified here.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ListWidgetFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class g91 implements Consumer {
    private final ListWidgetFragment a;

    public g91(ListWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void accept(Object value) {
        a.showWidgets((List<f91>) value);
    }
}
