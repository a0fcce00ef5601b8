package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;

public final class l51 implements mb1 {
    private final ToolsSettingsActivity a;

    public l51(ToolsSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the storage permission result to the activity.
     */
    @Override
    public final void a(Object obj) {
        a.onPermissionResult((il0) obj);
    }
}
