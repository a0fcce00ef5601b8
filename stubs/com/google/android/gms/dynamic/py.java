// Stand-in for Google Mobile Ads' INativeContentAd binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote INativeContentAd.
 */
public final class py extends x40 implements ny {
    public py(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }
}
