// Stand-in for Play services com.google.android.gms.dynamic.RemoteCreator (not served by Maven
// Central).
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
