/*
 * Binds a fixed id to a click, so each tap calls the adapter's a method with that id and the
 * clicked view.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    private final zy0 adapter;

    private final int id;

    public IndexedClickListener(zy0 adapter, int i) {
        this.adapter = adapter;
        this.id = i;
    }

    @Override
    public final void onClick(View view) {
        adapter.a(id, view);
    }
}
