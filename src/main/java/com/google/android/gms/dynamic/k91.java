/*
 * RxJava consumer that casts each emitted value to List<f91> and passes it to
 * ResizeWidgetFragment.showWidgets; the cast does not check the element type.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ResizeWidgetFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class k91 implements Consumer {
    private final ResizeWidgetFragment a;

    public k91(ResizeWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void accept(Object value) {
        a.showWidgets((List<f91>) value);
    }
}
