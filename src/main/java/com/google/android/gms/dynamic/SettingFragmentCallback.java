package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.SettingFragment;

public class SettingFragmentCallback extends bt.a {
    public SettingFragmentCallback(SettingFragment settingFragment) {
    }

    /**
     * The fragment argument is ignored, and a() does nothing.
     */
    @Override
    public void a() {
    }
}
