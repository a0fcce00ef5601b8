// Stand-in for Google Mobile Ads' IAttributionInfo binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote IAttributionInfo.
 */
public final class AttributionInfoProxy extends x40 implements DynamicInterface {
    public AttributionInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
}
