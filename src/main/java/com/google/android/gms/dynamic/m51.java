package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;

public final class m51 implements mb1 {
    private final ToolsSettingsActivity a;

    public m51(ToolsSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void a(Object obj) {
        a.onSaveError((Throwable) obj);
    }
}
