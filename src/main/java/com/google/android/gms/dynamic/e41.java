/*
 * RxJava Consumer that casts each emitted value to il0 and passes it to handlePermissionResult of
 * the held ShortcutSettingsActivity; a value of another type fails with ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;

import io.reactivex.functions.Consumer;

public final class e41 implements Consumer {
    private final ShortcutSettingsActivity a;

    public e41(ShortcutSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the storage permission result to the activity.
     */
    @Override
    public final void accept(Object obj) {
        a.handlePermissionResult((il0) obj);
    }
}
