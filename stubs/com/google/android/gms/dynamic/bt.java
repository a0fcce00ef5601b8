// Stand-in for Google Mobile Ads com.google.android.gms.ads.VideoController (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * Video state of a native ad: a() tells whether the ad has video, a(callbacks) registers the
 * lifecycle callbacks, b() gives the remote controller it wraps (none in this stand-in).
 */
public final class bt {
    private final u70 controller;
    private a callbacks;

    public bt(u70 controller) {
        this.controller = controller;
    }

    /** Whether the ad has video content. */
    public final boolean a() {
        return controller != null;
    }

    public final void a(a videoLifecycleCallbacks) {
        callbacks = videoLifecycleCallbacks;
    }

    /** The remote video controller behind this one, or null. */
    public final u70 b() {
        return controller;
    }

    /** Video lifecycle callbacks; a() is called when the video ends. */
    public abstract static class a {
        public void a() {
        }
    }
}
