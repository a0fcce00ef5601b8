/*
 * Client-side Binder proxy for the IDynamiteLoader descriptor given to u90. Both methods marshal a
 * qw, a string and an int, then send them with transaction code 2 or 4. Each reads a strong binder
 * back from the reply and wraps it as a qw.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zw extends u90 implements yw {
    public zw(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final qw a(qw object, String s, int i) throws RemoteException {
        Parcel data = G();
        w90.a(data, object);
        data.writeString(s);
        data.writeInt(i);
        Parcel reply = a(2, data);
        qw result = qw.a.a(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because reading needs
        // the parcel.
        reply.recycle();
        return result;
    }

    public final qw b(qw object, String s, int i) throws RemoteException {
        Parcel data = G();
        w90.a(data, object);
        data.writeString(s);
        data.writeInt(i);
        Parcel reply = a(4, data);
        qw result = qw.a.a(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
