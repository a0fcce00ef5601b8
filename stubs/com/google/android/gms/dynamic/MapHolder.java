// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.NetworkExtras (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Extra parameters for one ad network.
 */
public interface MapHolder {
}
