package com.google.android.gms.dynamic;

import android.view.View;

public final class o41 implements View.OnClickListener {
    private final s41 a;
    private final int b;

    public o41(s41 adapter, int position) {
        this.a = adapter;
        this.b = position;
    }

    /**
     * Remove button of a row: removes that tool.
     */
    @Override
    public final void onClick(View view) {
        a.a(b, view);
    }
}
