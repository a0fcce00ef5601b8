// Stand-in for Google Mobile Ads com.google.android.gms.ads.formats.NativeCustomTemplateAd (not
// served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * A custom-template native ad; b is the listener told when one has loaded.
 */
public interface ot {
    /** Told when a custom-template ad has loaded. */
    interface b {
    }
}
