/*
 * Receives a callback over a Binder. The static a(IBinder) turns a raw binder into a cz. The
 * transaction handler, for code 1, reads a second binder, turns it into a ry, wraps it with sy.a
 * and passes it with the adapter to the listener reached through this cast to tz.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.ads.mediation.AbstractAdViewAdapter;

public abstract class fz extends z40 implements cz {
    public fz() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    /**
     * A null binder gives null; a same-process cz from queryLocalInterface is returned as is, and
     * anything else is wrapped in ez.
     */
    public static cz a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof cz) {
            return (cz) queryLocalInterface;
        }
        return new ez(iBinder);
    }

    @Override
    public final boolean a(int i, Parcel parcel, Parcel reply, int flags) {
        // Only code 1 is handled; any other code returns false.
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        ry customTemplateAd;
        if (binder == null) {
            customTemplateAd = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            customTemplateAd = localInterface instanceof ry ? (ry) localInterface : new ty(binder);
        }
        ot.b listener = ((tz) this).a;
        sy wrappedAd = sy.a(customTemplateAd);
        AbstractAdViewAdapter.f adapterListener = (AbstractAdViewAdapter.f) listener;
        lu mediationListener = adapterListener.b;
        AbstractAdViewAdapter adapter = adapterListener.a;
        ((p10) mediationListener).a(adapter, wrappedAd);
        reply.writeNoException();
        return true;
    }
}
