// Stand-in for Google Mobile Ads' NativeContentAd implementation (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * A native content ad backed by its binder interface.
 */
public final class oy {
    public final ny a;

    public oy(ny remote) {
        a = remote;
    }

    /** Told when a native content ad has loaded. */
    public interface a {
    }
}
