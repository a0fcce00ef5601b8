// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.InitializationCompleteCallback (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Told when a mediation adapter has finished initializing.
 */
public interface ExtraMarker {
}
