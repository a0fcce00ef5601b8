// Stand-in for Play services basement's parcel helper (not served by Maven Central).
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
