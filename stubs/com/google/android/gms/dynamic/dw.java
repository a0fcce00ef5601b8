// Stand-in for com.google.android.gms.common.util.Clock of play-services-basement (served on Maven
// Central). Its implementer fw uses the short name dw with a() and b() for the served
// currentTimeMillis() and elapsedRealtime() (the served one has two more), so this file keeps the
// callers' names.
package com.google.android.gms.dynamic;

/**
 * A clock: a() wall time, b() time since boot, both in milliseconds.
 */
public interface dw {
    long a();

    long b();
}
