/*
 * RxJava Action whose run calls method a on the ResizeWidgetFragment, passing the f91 model; both
 * were captured at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ResizeWidgetFragment;

import io.reactivex.functions.Action;

public final class i91 implements Action {
    private final ResizeWidgetFragment a;
    private final f91 b;

    public i91(ResizeWidgetFragment fragment, f91 model) {
        this.a = fragment;
        this.b = model;
    }

    @Override
    public final void run() {
        a.a(b);
    }
}
