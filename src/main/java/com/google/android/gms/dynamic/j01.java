/*
 * View click listener that forwards each tap, with the tapped view, to
 * EdgeLightingActivity.openColorLighting on the activity given at construction.
 */
package com.google.android.gms.dynamic;
import android.view.View;

import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;

public final class j01 implements View.OnClickListener {
    private final EdgeLightingActivity a;

    public j01(EdgeLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(View view) {
        this.a.openColorLighting(view);
    }
}
