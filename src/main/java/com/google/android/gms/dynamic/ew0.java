package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

/**
 * Shows the ENABLE_SERVICE setting on the preview page's switch.
 */
public final class ew0 implements mb1<Boolean> {
    private final MainFragment a;

    public ew0(MainFragment fragment) {
        this.a = fragment;
    }

    @Override
    public void a(Boolean isServiceEnable) {
        a.setSwitchChecked(isServiceEnable);
    }
}
