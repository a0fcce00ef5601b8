/*
 * Binder stub for the content-ad-loaded listener. The static a(IBinder) returns null for a null
 * binder, returns a same-process wy if one is found, and otherwise wraps the binder in a yy proxy.
 * The transaction handler handles only code 1: it reads a content-ad binder, converts it the same
 * way into an ny (a py proxy when it is remote), and passes it, wrapped in oy and an adapter
 * object, to a p10 listener reached through the subclass rz.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public abstract class zy extends z40 implements wy {
    public static wy a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (localInterface instanceof wy) {
            return (wy) localInterface;
        }
        return new yy(binder);
    }

    public zy() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code returns false, which leaves it unhandled by this stub.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        // A null binder leaves contentAd null, and that null is still wrapped and passed to the
        // listener.
        ny contentAd = null;
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
            if (localInterface instanceof ny) {
                contentAd = (ny) localInterface;
            } else {
                contentAd = new py(binder);
            }
        }
        // Casts this to rz, so the handler needs the instance to be an rz whose a field holds an
        // AbstractAdViewAdapter.f; otherwise a ClassCastException is thrown.
        p10 listener = (p10) ((AbstractAdViewAdapter.f) ((rz) this).a).b;
        AbstractAdViewAdapter.c adapterAd = new AbstractAdViewAdapter.c(new oy(contentAd));
        listener.a(((AbstractAdViewAdapter.f) ((rz) this).a).a, adapterAd);
        // Writing no exception marks the reply as successful for the caller that reads it.
        reply.writeNoException();
        return true;
    }
}
