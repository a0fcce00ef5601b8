// Stand-in for a Google Mobile Ads internal type kept in an AtomicReference (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * Shared ads state held by ReferenceHolder.
 */
public interface qx {
}
