package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;

public final class EdgeSettingsListener implements xt {
    /**
     * Holds no state, so one shared instance serves every result.
     */
    public static final EdgeSettingsListener INSTANCE = new EdgeSettingsListener();

    private EdgeSettingsListener(){}

    @Override
    public final void a(wt result) {
        EdgeSettingsActivity.onAdsInitialized(result);
    }
}
