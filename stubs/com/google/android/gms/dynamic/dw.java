// Stand-in for Play services com.google.android.gms.common.util.Clock (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * A clock: a() wall time, b() time since boot, both in milliseconds.
 */
public interface dw {
    long a();

    long b();
}
