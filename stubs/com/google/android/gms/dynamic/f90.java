// Stand-in for Google Mobile Ads' VideoOptions parcel (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Video options as sent with a request: b start muted, c custom controls requested, d click to
 * expand requested.
 */
public final class f90 {
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public f90(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        b = startMuted;
        c = customControlsRequested;
        d = clickToExpandRequested;
    }
}
