// Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (not served by Maven Central).
// The loaders of this stand-in never deliver an ad, so the app never receives one.
package com.google.android.gms.dynamic;

/**
 * A native ad holding its assets: c is the icon (null when the ad has none).
 */
public final class nz extends qt {
    public final String a;
    public final String b;
    public final by c;
    public final String d;
    public final bt e;

    public nz(String headline, String callToAction, by icon, String advertiser, bt videoController) {
        a = headline;
        b = callToAction;
        c = icon;
        d = advertiser;
        e = videoController;
    }

    /** Destroys the ad; it holds nothing to release. */
    @Override
    public final void a() {
    }

    @Override
    public final String b() {
        return d;
    }

    @Override
    public final String c() {
        return b;
    }

    @Override
    public final String d() {
        return a;
    }

    @Override
    public final bt e() {
        return e;
    }
}
