// Stand-in for Google Mobile Ads' binder proxy base (not served by Maven Central); the same base as
// x40 under its longer member names.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy base: obtainParcel() starts a request, transact(code, data) sends it.
 */
public class RemoteProxy extends x40 {
    protected RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel obtainParcel() {
        return G();
    }

    protected final Parcel transact(int code, Parcel data) {
        return a(code, data);
    }
}
