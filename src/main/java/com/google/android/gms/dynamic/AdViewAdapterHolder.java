/*
 * Wraps an AbstractAdViewAdapter in an immutable holder typed as MarkerInterface, so the adapter
 * can be passed wherever that interface is expected.
 */
package com.google.android.gms.dynamic;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterHolder implements MarkerInterface {
    public final AbstractAdViewAdapter adapter;

    public AdViewAdapterHolder(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }
}
