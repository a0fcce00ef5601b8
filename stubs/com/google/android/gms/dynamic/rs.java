// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdRequest (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * An ad request. Built with {@code new rs.a().a()}; field a holds the request data handed to the
 * loaders.
 */
public final class rs {
    /** Error code reported when no ad is available for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final b a;

    private rs(a builder) {
        a = new b(System.currentTimeMillis());
    }

    /** Builder of an {@link rs}. */
    public static final class a {
        public final rs a() {
            return new rs(this);
        }
    }

    /** The request data a loader receives. */
    public static final class b {
        /** Time the request was built, in milliseconds. */
        public final long a;

        public b(long createdAt) {
            a = createdAt;
        }
    }
}
