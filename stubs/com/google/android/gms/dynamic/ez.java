// Stand-in for Google Mobile Ads' IOnCustomTemplateAdLoadedListener binder proxy (not served by
// Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Proxy of a remote IOnCustomTemplateAdLoadedListener.
 */
public final class ez extends x40 implements cz {
    public ez(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }
}
