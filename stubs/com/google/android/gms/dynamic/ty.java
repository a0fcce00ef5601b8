// Stand-in for Google Mobile Ads' INativeCustomTemplateAd binder proxy (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote INativeCustomTemplateAd.
 */
public final class ty extends x40 implements ry {
    public ty(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}
