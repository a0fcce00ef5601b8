// Stand-in for Google Mobile Ads' IOnCustomTemplateAdLoadedListener implementation (not served by
// Maven Central).
package com.google.android.gms.dynamic;

/**
 * Receives loaded custom-template ads over binder and passes them to listener a.
 */
public final class tz extends fz {
    public final ot.b a;

    public tz(ot.b listener) {
        a = listener;
    }
}
