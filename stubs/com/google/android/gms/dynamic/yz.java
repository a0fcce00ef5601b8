// Stand-in for Google Mobile Ads' adapter initialization callback AIDL interface (not served by Maven
// Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Told when a mediation adapter has initialized.
 */
public interface yz extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.initialization.IInitializationCallback";

    /** The callback behind a binder: the local object, else a proxy; null stays null. */
    static yz a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof yz) {
            return (yz) local;
        }
        return new b(binder);
    }

    /** Proxy of a remote {@link yz}. */
    final class b extends x40 implements yz {
        b(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
