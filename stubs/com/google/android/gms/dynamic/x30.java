// Stand-in for Google Mobile Ads' rewarded-video ad listener AIDL interface (not served by Maven
// Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Listener of a rewarded video adapter.
 */
public interface x30 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener";

    /** The listener behind a binder: the local object, else a proxy; null stays null. */
    static x30 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof x30) {
            return (x30) local;
        }
        return new b(binder);
    }

    /** Proxy of a remote {@link x30}. */
    final class b extends x40 implements x30 {
        b(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
