/*
 * A client-side binder proxy for a native content ad: x40 gets the binder and interface
 * descriptor, and each method calls a with a code and the parcel from G, reads one binder from the
 * returned Parcel and wraps it in a local interface type. Each reply is recycled only after its
 * binder has been read.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeContentAdProxy extends x40 implements ny {
    public NativeContentAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    public final u70 getVideoController() {
        Parcel transact = a(11, G());
        u70 videoController = j10.a(transact.readStrongBinder());
        transact.recycle();
        return videoController;
    }

    public final vx H() {
        Parcel transact = a(15, G());
        IBinder readStrongBinder = transact.readStrongBinder();
        vx attributionInfo;
        // A null binder in the reply yields null rather than a proxy.
        if (readStrongBinder == null) {
            attributionInfo = null;
        } else {
            // An in-process binder returns its own vx directly; any other binder gets a new xx
            // proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof vx) {
                attributionInfo = (vx) queryLocalInterface;
            } else {
                attributionInfo = new xx(readStrongBinder);
            }
        }
        transact.recycle();
        return attributionInfo;
    }
}
