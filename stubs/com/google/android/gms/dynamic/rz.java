// Stand-in for Google Mobile Ads' IOnContentAdLoadedListener implementation (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * Receives loaded content ads over binder and passes them to listener a.
 */
public final class rz extends zy {
    public final oy.a a;

    public rz(oy.a listener) {
        a = listener;
    }
}
