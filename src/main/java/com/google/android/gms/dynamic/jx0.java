/*
 * bt.a subclass; its constructor ignores the argument and a() is empty.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.SettingFragment;

public class jx0 extends bt.a {
    public jx0(SettingFragment settingFragment) {
    }

    @Override
    public void a() {
    }
}
