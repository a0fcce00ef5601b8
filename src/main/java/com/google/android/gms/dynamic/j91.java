/*
 * RxJava action whose run() calls updateWidgetPositions on the fragment given at construction; it
 * carries no other state.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ResizeWidgetFragment;

import io.reactivex.functions.Action;

public final class j91 implements Action {
    private final ResizeWidgetFragment a;

    public j91(ResizeWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void run() {
        a.updateWidgetPositions();
    }
}
