/*
 * Rx Action bound to one ToolsSettingsFragment whose run() calls saveEdgeModel with no arguments;
 * l81 does the same for WhatsAppSettingsFragment.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsFragment;

import io.reactivex.functions.Action;

public final class n51 implements Action {
    private final ToolsSettingsFragment a;

    public n51(ToolsSettingsFragment host) {
        this.a = host;
    }

    /**
     * Saves the edited style.
     */
    @Override
    public final void run() {
        a.saveEdgeModel();
    }
}
