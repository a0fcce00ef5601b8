package com.google.android.gms.dynamic;

import android.view.View;

public final class p41 implements View.OnClickListener {
    private final s41 a;
    private final int b;

    public p41(s41 adapter, int position) {
        this.a = adapter;
        this.b = position;
    }

    /**
     * Rename button of a row: opens the rename dialog.
     */
    @Override
    public final void onClick(View view) {
        a.b(b, view);
    }
}
