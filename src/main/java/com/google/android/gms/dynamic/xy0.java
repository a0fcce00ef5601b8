/*
 * Click listener that keeps a position fixed at construction and, on each click, passes it with
 * the clicked view to zy0.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class xy0 implements View.OnClickListener {
    private final zy0 a;
    private final int b;

    public xy0(zy0 adapter, int position) {
        this.a = adapter;
        this.b = position;
    }

    @Override
    public final void onClick(View view) {
        a.a(b, view);
    }
}
