// Stand-in for Google Mobile Ads' INativeContentAdMapper stub implementation (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * Serves the content ad mapper a over binder.
 */
public final class q10 extends g10 {
    public final ContentAdMapper a;

    public q10(ContentAdMapper mapper) {
        a = mapper;
    }
}
