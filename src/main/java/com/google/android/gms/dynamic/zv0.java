/*
 * Adapts a GestureSettingsActivity to the qt.a callback, forwarding each delivered qt to
 * showNativeAd.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.GestureSettingsActivity;

public final class zv0 implements qt.a {
    private final GestureSettingsActivity a;

    public zv0(GestureSettingsActivity activity) {
        this.a = activity;
    }

    @Override
    public final void a(qt nativeAd) {
        a.showNativeAd(nativeAd);
    }
}
