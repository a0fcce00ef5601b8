// Stand-in for Google Mobile Ads com.google.android.gms.ads.formats.NativeAdOptions (not served by
// Maven Central).
package com.google.android.gms.dynamic;

/**
 * Options for native ad requests; only the video options are set by the app.
 */
public final class jt {
    public final ct a;

    private jt(a builder) {
        a = builder.e;
    }

    /** Builder of a {@link jt}; field e holds the video options. */
    public static final class a {
        public ct e;

        public final jt a() {
            return new jt(this);
        }
    }
}
