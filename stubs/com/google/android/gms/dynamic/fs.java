// Stand-in for old Google Mobile Ads com.google.ads.mediation.MediationServerParameters (not served
// by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Server parameters type a legacy mediation adapter (cs) names. Nothing in the app reads one, so it
 * holds no members.
 */
public class fs {
}
