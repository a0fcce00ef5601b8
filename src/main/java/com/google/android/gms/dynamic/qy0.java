/*
 * A click listener that forwards the clicked view to the edge view's onFastSelectHide. It keeps
 * the edge view referenced while it stays attached.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;

public final class qy0 implements View.OnClickListener {
    private final EdgeView a;

    public qy0(EdgeView edgeView) {
        this.a = edgeView;
    }

    @Override
    public final void onClick(View view) {
        this.a.onFastSelectHide(view);
    }
}
