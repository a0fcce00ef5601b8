/*
 * Singleton callback that hands each wt result it gets to the static
 * EdgeSettingsActivity.onAdsInitialized.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;

public final class yv0 implements xt {
    public static final yv0 a = new yv0();

    private yv0(){}

    @Override
    public final void a(wt result) {
        EdgeSettingsActivity.onAdsInitialized(result);
    }
}
