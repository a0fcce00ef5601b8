/*
 * Handles incoming calls for the IAppEventListener binder interface, passing each event's two
 * strings to the p10 listener held by an AbstractAdViewAdapter callback. The static a turns a raw
 * IBinder into an a70, using the in-process object when one is registered and a c70 proxy
 * otherwise.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class s50 extends z40 implements a70 {
    public final dt a;

    public s50(dt listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.a = listener;
    }

    public static a70 a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (queryLocalInterface instanceof a70) {
            return (a70) queryLocalInterface;
        }
        return new c70(iBinder);
    }

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        String name = data.readString();
        String info = data.readString();
        // The casts require the dt given at construction to be an AbstractAdViewAdapter.e whose b
        // is a p10; anything else throws ClassCastException.
        AbstractAdViewAdapter.e callback = (AbstractAdViewAdapter.e) this.a;
        fu listener = callback.b;
        AbstractAdViewAdapter adapter = callback.a;
        ((p10) listener).a(adapter, name, info);
        reply.writeNoException();
        return true;
    }
}
