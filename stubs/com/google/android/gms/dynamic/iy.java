// Stand-in for Google Mobile Ads' INativeAdViewHolderDelegateCreator binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote INativeAdViewHolderDelegateCreator.
 */
public final class iy extends x40 implements jy {
    public iy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
