// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationExtrasReceiver (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Base type of the mediation adapters.
 */
public interface MediationAdapter {
}
