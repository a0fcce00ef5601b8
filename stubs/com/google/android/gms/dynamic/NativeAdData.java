// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.UnifiedNativeAdMapper (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * A mediated unified native ad as an adapter maps it.
 */
public class NativeAdData {
}
