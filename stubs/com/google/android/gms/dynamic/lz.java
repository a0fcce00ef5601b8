// Stand-in for Google Mobile Ads' IOnUnifiedNativeAdLoadedListener binder stub base (not served by
// Maven Central).
package com.google.android.gms.dynamic;

/**
 * Receives loaded unified native ads over binder.
 */
public abstract class lz extends z40 {
    protected lz() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }
}
