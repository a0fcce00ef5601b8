// Stand-in for com.google.android.gms.dynamic.RemoteCreator of play-services-basement (served on
// Maven Central). Its caller uses the short name sw and overrides a(binder) for the served
// getRemoteCreator(binder), so this file keeps the callers' names.
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Creates objects through a creator class loaded from Google Play services; a(binder) turns the
 * creator's binder into its interface. Google Play services is not present here.
 */
public abstract class sw<T> {
    public final String a;

    protected sw(String creatorClassName) {
        a = creatorClassName;
    }

    public abstract T a(IBinder binder);
}
