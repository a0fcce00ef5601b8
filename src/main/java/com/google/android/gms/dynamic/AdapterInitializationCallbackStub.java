/*
 * Turns a raw IBinder into a RemoteInterface2. It uses an implementation that is already local and
 * registered under the initialization-callback descriptor, and otherwise wraps the binder in a
 * proxy that forwards calls across it.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdapterInitializationCallbackStub extends RemoteStub implements RemoteInterface2 {

    public static RemoteInterface2 asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        if (queryLocalInterface instanceof RemoteInterface2) {
            return (RemoteInterface2) queryLocalInterface;
        }
        return new AdapterInitializationCallbackProxy(binder);
    }

    protected AdapterInitializationCallbackStub() {
        super(null);
    }
}
