/*
 * Rx consumer that casts each emitted value to Throwable and passes it to
 * ToolsSettingsActivity.onSaveError; l51 handles the il0 results of the same activity.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;

import io.reactivex.functions.Consumer;

public final class m51 implements Consumer {
    private final ToolsSettingsActivity a;

    public m51(ToolsSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void accept(Object obj) {
        a.onSaveError((Throwable) obj);
    }
}
