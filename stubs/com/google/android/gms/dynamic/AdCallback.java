// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationAdLoadCallback (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Told the result of a mediated ad load; A is the ad type, B its event callback type.
 */
public interface AdCallback<A, B> {
}
