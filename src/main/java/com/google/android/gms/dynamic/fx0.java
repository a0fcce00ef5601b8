/*
 * Subclasses bt.a; the constructor takes an EdgeSettingsActivity, and a() has an empty body.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;

public class fx0 extends bt.a {
    public fx0(EdgeSettingsActivity edgeSettingsActivity) {
    }

    @Override
    public void a() {
    }
}
