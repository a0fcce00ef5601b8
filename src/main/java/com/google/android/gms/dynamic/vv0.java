/*
 * Forwards a loaded native ad to EdgeSettingsActivity to show, just as uw0 does for
 * SettingFragment.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;

public final class vv0 implements qt.a {
    private final EdgeSettingsActivity activity;

    public vv0 (EdgeSettingsActivity edgeSettingsActivity) {
        this.activity = edgeSettingsActivity;
    }
    @Override
    public final void a(qt nativeAd) {
        this.activity.showNativeAd(nativeAd);
    }
}
