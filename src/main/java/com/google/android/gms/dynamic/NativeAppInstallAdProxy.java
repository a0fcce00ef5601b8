/*
 * Client-side binder proxy for a native app-install ad, built on RemoteProxy with the
 * INativeAppInstallAd descriptor. Each getter sends a numbered transaction through the inherited
 * transact with a fresh parcel from obtainParcel. It then reads a binder from the reply, wraps
 * that binder as a typed interface and recycles the reply.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAppInstallAdProxy extends RemoteProxy implements NativeAppInstallAdInterface {
    public NativeAppInstallAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    public final DynamicInterface getAttributionInfo() {
        Parcel reply = transact(17, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        DynamicInterface attributionInfo;
        if (binder == null) {
            attributionInfo = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            // A binder from the same process returns its local DynamicInterface directly; any
            // other binder is wrapped in an AttributionInfoProxy.
            attributionInfo = localInterface instanceof DynamicInterface ? (DynamicInterface) localInterface : new AttributionInfoProxy(binder);
        }
        reply.recycle();
        return attributionInfo;
    }

    public final VideoControllerInterface getVideoController() {
        Parcel reply = transact(13, obtainParcel());
        VideoControllerInterface create = VideoControllerFactory.create(reply.readStrongBinder());
        reply.recycle();
        return create;
    }
}
