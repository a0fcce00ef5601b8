package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.SettingFragment;

/**
 * Shows a loaded native ad in the settings page.
 */
public final class uw0 implements qt.a {
    private final SettingFragment a;

    public uw0(SettingFragment fragment) {
        this.a = fragment;
    }

    @Override
    public void a(qt nativeAd) {
        a.showNativeAd(nativeAd);
    }
}
