// Stand-in for Google Mobile Ads' IVideoController binder stub base (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub side of {@link u70}; a(binder) gives the controller behind a binder.
 */
public abstract class j10 extends z40 implements u70 {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

    protected j10() {
        super(DESCRIPTOR);
    }

    /** The local controller, else a proxy; null stays null. */
    public static u70 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof u70) {
            return (u70) local;
        }
        return new b(binder);
    }

    /** Proxy of a remote video controller. */
    static final class b extends x40 implements u70 {
        b(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
