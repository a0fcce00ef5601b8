// Stand-in for Google Mobile Ads com.google.android.gms.ads.doubleclick.AppEventListener (not
// served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Receives app events sent by an ad.
 */
public interface dt {
}
