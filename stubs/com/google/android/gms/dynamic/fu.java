// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationBannerListener (not
// served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Events of a mediated banner ad.
 */
public interface fu {
}
