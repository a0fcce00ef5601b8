// Stand-in for Google Mobile Ads' internal binder proxy base (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: G() starts a request parcel carrying the descriptor, a(code, data)
 * sends it and returns the reply (the caller recycles it).
 */
public class x40 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected x40(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel G() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel a(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            if (e instanceof RemoteException) {
                throw ((RemoteException) e).rethrowAsRuntimeException();
            }
            throw (RuntimeException) e;
        } finally {
            data.recycle();
        }
    }
}
