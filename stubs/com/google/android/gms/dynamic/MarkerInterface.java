// Stand-in for a Google Mobile Ads internal marker interface (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Marks an object carrying a mediation adapter.
 */
public interface MarkerInterface {
}
