/*
 * Click listener bound to one position; each click calls b.a with that position and the clicked
 * view.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class cs0 implements View.OnClickListener {
  private final gs0 b;
  private final int c;

    public cs0(gs0 listener, int position) {
        this.b = listener;
        this.c = position;
    }

    @Override
    public final void onClick(View v) {
        b.a(c, v);
    }
}
