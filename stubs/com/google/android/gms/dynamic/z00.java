// Stand-in for Google Mobile Ads' IMediationAdapterListener binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote IMediationAdapterListener.
 */
public final class z00 extends x40 implements y00 {
    public z00(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }
}
