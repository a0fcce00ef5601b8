/*
 * Supplies two clocks: a() gives wall-clock milliseconds and b() milliseconds since boot; field a
 * is one shared instance.
 */
package com.google.android.gms.dynamic;

import android.os.SystemClock;

public class fw implements dw {
    public static final fw a = new fw();

    @Override
    public long a() {
        return System.currentTimeMillis();
    }

    @Override
    public long b() {
        return SystemClock.elapsedRealtime();
    }
}
