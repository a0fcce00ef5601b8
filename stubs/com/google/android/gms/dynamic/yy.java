// Stand-in for Google Mobile Ads' IOnContentAdLoadedListener binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote IOnContentAdLoadedListener.
 */
public final class yy extends x40 implements wy {
    public yy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }
}
