// Stand-in for Google Mobile Ads' IAppEventListener binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote IAppEventListener.
 */
public final class c70 extends x40 implements a70 {
    public c70(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }
}
