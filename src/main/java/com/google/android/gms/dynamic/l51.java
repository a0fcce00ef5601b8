/*
 * Rx consumer bound to one ToolsSettingsActivity that casts each emitted value to il0 and passes
 * it to onPermissionResult; other value types throw ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;

import io.reactivex.functions.Consumer;

public final class l51 implements Consumer {
    private final ToolsSettingsActivity a;

    public l51(ToolsSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the storage permission result to the activity.
     */
    @Override
    public final void accept(Object obj) {
        a.onPermissionResult((il0) obj);
    }
}
