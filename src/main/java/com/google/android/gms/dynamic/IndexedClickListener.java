package com.google.android.gms.dynamic;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    private final BrowserAdapter adapter;

    /**
     * Fixed at construction and passed to the adapter on every click.
     */
    private final int id;

    public IndexedClickListener(BrowserAdapter adapter, int i) {
        this.adapter = adapter;
        this.id = i;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick(id, view);
    }
}
