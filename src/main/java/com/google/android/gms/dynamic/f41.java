/*
 * RxJava Consumer that casts each received object to Throwable and passes it to showSaveError of
 * the ShortcutSettingsActivity held since construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;

import io.reactivex.functions.Consumer;

public final class f41 implements Consumer {
    private final ShortcutSettingsActivity a;

    public f41(ShortcutSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void accept(Object obj) {
        a.showSaveError((Throwable) obj);
    }
}
