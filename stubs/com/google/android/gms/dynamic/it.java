// Stand-in for Google Mobile Ads com.google.android.gms.ads.formats.NativeAd (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * Base of the native ad formats; b is the image asset type.
 */
public abstract class it {
    /** An image asset of a native ad. */
    public abstract static class b {
    }
}
