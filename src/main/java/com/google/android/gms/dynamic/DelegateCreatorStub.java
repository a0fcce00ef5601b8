/*
 * Turns a binder into the native ad view holder delegate creator interface; the implementation
 * class name goes to sw through the constructor.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public final class DelegateCreatorStub extends sw {
    public DelegateCreatorStub() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the object itself for an in-process binder; any other binder
        // gets wrapped in a new iy proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        if (queryLocalInterface instanceof jy) {
            return (jy) queryLocalInterface;
        }
        return new iy(iBinder);
    }
}
