// Stand-in for Google Mobile Ads' IInstreamAdLoadCallback binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote IInstreamAdLoadCallback.
 */
public final class m00 extends x40 implements l00 {
    public m00(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }
}
