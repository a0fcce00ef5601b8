// Stand-in for Google Mobile Ads' mediation adapter listener (not served by Maven Central).
package com.google.android.gms.dynamic;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Takes a mediated ad's events and reports them to the ads service's listener a.
 */
public final class p10 implements fu, lu {
    public final MediationAdapterListener a;

    public p10(MediationAdapterListener listener) {
        a = listener;
    }

    /** A custom-template ad has loaded. */
    public final void a(AbstractAdViewAdapter adapter, sy ad) {
        a.onAdLoaded();
    }

    /** A native content ad has loaded. */
    public final void a(AbstractAdViewAdapter adapter, AbstractAdViewAdapter.c ad) {
        a.onAdLoaded();
    }

    /** The ad sent an app event. */
    public final void a(AbstractAdViewAdapter adapter, String name, String info) {
        a.onAppEvent(name, info);
    }
}
