package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.SettingFragment;

/**
 * Told when the ads SDK has initialised; hands the status to SettingFragment.onAdsInitialized.
 */
public final class ww0 implements xt {
    public static final ww0 a = new ww0();

    private ww0() {
    }

    @Override
    public void a(wt status) {
        SettingFragment.onAdsInitialized(status);
    }
}
