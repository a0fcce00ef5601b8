/*
 * Consumer that passes each emitted Boolean unchanged to setSwitchChecked of the MainFragment
 * given at construction, so the switch follows every emission.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

import io.reactivex.functions.Consumer;

/**
 * Shows the ENABLE_SERVICE setting on the preview page's switch.
 */
public final class ew0 implements Consumer<Boolean> {
    private final MainFragment a;

    public ew0(MainFragment fragment) {
        this.a = fragment;
    }

    @Override
    public void accept(Boolean isServiceEnable) {
        a.setSwitchChecked(isServiceEnable);
    }
}
