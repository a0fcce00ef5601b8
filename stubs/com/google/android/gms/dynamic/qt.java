// Stand-in for Google Mobile Ads com.google.android.gms.ads.formats.UnifiedNativeAd (not served by
// Maven Central).
package com.google.android.gms.dynamic;

/**
 * A loaded native ad: a() destroys it, b() advertiser, c() call to action, d() headline,
 * e() video controller.
 */
public abstract class qt {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract bt e();

    /** Told when a unified native ad has loaded. */
    public interface a {
        void a(qt nativeAd);
    }
}
