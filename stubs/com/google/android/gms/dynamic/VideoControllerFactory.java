// Stand-in for Google Mobile Ads' IVideoController lookup (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Gives the video controller behind a binder.
 */
public final class VideoControllerFactory {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

    private VideoControllerFactory() {
    }

    /** The local controller, else a proxy; null stays null. */
    public static VideoControllerInterface create(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof VideoControllerInterface) {
            return (VideoControllerInterface) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends x40 implements VideoControllerInterface {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
