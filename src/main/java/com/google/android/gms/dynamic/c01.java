/*
 * Callable that runs ColorLightingActivity.buildItems on the HashMap captured at construction, so
 * the caller can schedule that build where it chooses.
 */
package com.google.android.gms.dynamic;

import java.util.HashMap;
import java.util.concurrent.Callable;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

public final class c01 implements Callable {
    private final ColorLightingActivity a;
    private final HashMap b;

    public c01(ColorLightingActivity activity, HashMap map) {
        this.a = activity;
        this.b = map;
    }

    @Override
    public final Object call() {
        return this.a.buildItems(this.b);
    }
}
