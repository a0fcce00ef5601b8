// Stand-in for Google Mobile Ads' internal parcel helper (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values of the ads binder interfaces. A parcelable travels as a presence
 * flag (1 or 0) followed by its contents; a boolean as an int.
 */
public final class y40 {
    private y40() {
    }

    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static boolean a(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes a parcelable as a return value. */
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }
}
