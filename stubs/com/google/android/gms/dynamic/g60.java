// Stand-in for Google Mobile Ads' internal service registry (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Process-wide ads services: i is the instance, e its flag reader.
 */
public final class g60 {
    public static final g60 i = new g60();

    public final b e = new b();

    private g60() {
    }

    /** Reads flag values. No remote configuration exists here, so each flag gives its default. */
    public static final class b {
        public <T> T a(i90<T> flag) {
            return flag.b;
        }
    }
}
