// Stand-in for Google Mobile Ads' IAdapterInitializationCallback binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote IAdapterInitializationCallback.
 */
public final class AdapterInitializationCallbackProxy extends x40 implements RemoteInterface2 {
    public AdapterInitializationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }
}
