/*
 * Click listener for one row of the edge-lighting list: item, holder and position are fixed at
 * bind time and passed with the clicked view to onToggleClick, so the position can be stale if
 * rows move afterwards.
 */
package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Row of the edge-lighting list: toggles lighting for the row's app.
 */
public final class SelectAppClickListener implements View.OnClickListener {
    private final zz0 adapter;
    private final a01 item;
    private final zz0.ViewHolder holder;
    private final int position;

    public SelectAppClickListener(zz0 adapter, a01 item, zz0.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onToggleClick(this.item, this.holder, this.position, view);
    }
}
