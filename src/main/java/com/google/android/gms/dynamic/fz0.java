/*
 * Runnable that, when run, calls sendAction on the stored BrowserActionViewInfo with the action
 * string fixed at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.filebrowseredge.view.BrowserActionViewInfo;

public final class fz0 implements Runnable {
    private final BrowserActionViewInfo b;
    private final String c;

    public fz0(BrowserActionViewInfo browserActionViewInfo, String action) {
        this.b = browserActionViewInfo;
        this.c = action;
    }

    @Override
    public final void run() {
        this.b.sendAction(this.c);
    }
}
