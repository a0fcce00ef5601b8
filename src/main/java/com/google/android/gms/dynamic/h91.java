/*
 * RxJava Action whose run calls updateWidgetPositions on the ListWidgetFragment captured at
 * construction, so the update can be attached to a stream.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ListWidgetFragment;

import io.reactivex.functions.Action;

public final class h91 implements Action {
    private final ListWidgetFragment a;

    public h91(ListWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void run() {
        a.updateWidgetPositions();
    }
}
