// Stand-in for Google Mobile Ads' mediation extras marker interface (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Marks extras handed to a mediation adapter.
 */
public interface DataMarker {
}
