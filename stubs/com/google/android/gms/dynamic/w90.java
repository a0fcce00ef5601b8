// Stand-in for play-services-basement's parcel helper (zza(Parcel, IInterface) of
// com.google.android.gms.internal.common.zzd in 17.5.0, served on Maven Central). Its caller uses
// the short name w90.a, so this file keeps the callers' name.
package com.google.android.gms.dynamic;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes a binder interface argument (null stays null).
 */
public final class w90 {
    private w90() {
    }

    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
