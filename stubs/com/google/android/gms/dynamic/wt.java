// Stand-in for Google Mobile Ads com.google.android.gms.ads.initialization.InitializationStatus
// (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * The result handed to an initialization listener. This stand-in has no mediation adapters, so there
 * is nothing to report per adapter.
 */
public final class wt {
}
