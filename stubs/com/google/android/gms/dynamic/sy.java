// Stand-in for Google Mobile Ads' NativeCustomTemplateAd implementation (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * A custom-template ad backed by its binder interface; a(remote) wraps one.
 */
public final class sy implements ot {
    public final ry a;

    private sy(ry remote) {
        a = remote;
    }

    public static sy a(ry remote) {
        return new sy(remote);
    }
}
