/*
 * Converts an IBinder into an l00. A null binder gives null. A local object registered under the
 * IInstreamAdLoadCallback descriptor is returned as is. Any other binder is wrapped in an m00.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends z40 implements l00 {
    public static l00 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof l00) {
            return (l00) queryLocalInterface;
        }
        return new m00(iBinder);
    }

    protected InstreamAdLoadCallbackStub() {
        super(null);
    }
}
