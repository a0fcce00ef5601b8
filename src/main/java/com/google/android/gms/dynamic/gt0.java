package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.customview.FastSelectView;

/**
 * Passes a tap in the quick-switch grid on to FastSelectView.notifyItemSelected.
 */
public final class gt0 implements vx0.a {
    private final FastSelectView a;

    public gt0(FastSelectView view) {
        this.a = view;
    }

    @Override
    public void a(int position, dy0 model) {
        a.notifyItemSelected(position, model);
    }
}
