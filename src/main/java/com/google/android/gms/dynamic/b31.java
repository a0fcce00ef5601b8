/*
 * Click listener bound to one RoundedCornerSettingsActivity; each click calls its showColorPicker
 * with the view that was clicked.
 */
package com.google.android.gms.dynamic;
import android.view.View;

import com.selsalor.edgescreenreborn.roundcorner.view.RoundedCornerSettingsActivity;

public final class b31 implements View.OnClickListener {
    private final RoundedCornerSettingsActivity a;

    public b31(RoundedCornerSettingsActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(View view) {
        this.a.showColorPicker(view);
    }
}
