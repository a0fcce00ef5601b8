// Stand-in for Google Mobile Ads' legacy mediation initialization callback (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Told when a legacy mediation adapter has finished initializing.
 */
public interface InitializationCallback {
}
