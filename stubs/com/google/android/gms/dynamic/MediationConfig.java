// Stand-in for Google Mobile Ads' internal native ad options config (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Native ad options handed to a mediation adapter.
 */
public final class MediationConfig {
}
