// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdListener (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Ad event callbacks. Every callback is empty; subclasses override the ones they need.
 */
public abstract class ps {
    /** The ad failed to load; {@code errorCode} is one of the {@code rs.ERROR_CODE_*} values. */
    public void a(int errorCode) {
    }

    /** The ad was closed. */
    public void b() {
    }

    /** The ad was loaded. */
    public void e() {
    }
}
