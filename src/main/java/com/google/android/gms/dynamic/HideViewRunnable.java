/*
 * Runnable that sets its captured view to GONE, so the view stops taking layout space.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class HideViewRunnable implements Runnable{
    private final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }
    @Override
    public final void run() {
        this.view.setVisibility(View.GONE);
    }
}
