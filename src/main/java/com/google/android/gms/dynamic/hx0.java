/*
 * Extends bt.a with an empty a() and a constructor that keeps nothing of its argument.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.GestureSettingsActivity;

public class hx0 extends bt.a {
    public hx0(GestureSettingsActivity gestureSettingsActivity) {
    }

    @Override
    public void a() {
    }
}
