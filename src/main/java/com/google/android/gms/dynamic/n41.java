package com.google.android.gms.dynamic;

import android.view.View;

public final class n41 implements View.OnClickListener {
    private final s41 a;
    private final int b;

    public n41(s41 adapter, int position) {
        this.a = adapter;
        this.b = position;
    }

    /**
     * Replace-image button of a row: opens the icon source choice.
     */
    @Override
    public final void onClick(View view) {
        a.c(b, view);
    }
}
