package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Hide button of an edge-lighting row: reveals the row's colour controls.
 */
public final class HideClickListener implements View.OnClickListener {
    private final zz0.ViewHolder holder;

    public HideClickListener(zz0.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        zz0.showLightingPanel(this.holder, view);
    }
}
