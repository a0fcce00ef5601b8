/*
 * RxJava Consumer bound to one AppSettingsActivity; each emission is cast to il0 and passed to
 * onPermissionResult.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;

import io.reactivex.functions.Consumer;

public final class tp0 implements Consumer {
    private final AppSettingsActivity a;

    public tp0(AppSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the storage permission result to the activity.
     */
    @Override
    public final void accept(Object obj) {
        // An emission of any other type throws ClassCastException in the subscriber.
        a.onPermissionResult((il0) obj);
    }
}
