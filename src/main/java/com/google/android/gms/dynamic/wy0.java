/*
 * A long-click listener bound to one position; it forwards that position and the pressed view to
 * zy0.b.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class wy0 implements View.OnLongClickListener {
    private final zy0 a;
    private final int b;

    public wy0(zy0 adapter, int position) {
        this.a = adapter;
        this.b = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The result is returned as is; true tells Android the long click was consumed.
        return a.b(b, view);
    }
}
