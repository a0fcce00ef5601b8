/*
 * Stateless singleton whose method passes the wt it receives straight to the static
 * GestureSettingsActivity.onAdsInitialized.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.GestureSettingsActivity;

public final class aw0 implements xt {
    public static final aw0 a = new aw0();

    private aw0() {
    }

    @Override
    public final void a(wt status) {
        GestureSettingsActivity.onAdsInitialized(status);
    }
}
