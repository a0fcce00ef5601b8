// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationNativeListener (not
// served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Events of a mediated native ad.
 */
public interface lu {
}
