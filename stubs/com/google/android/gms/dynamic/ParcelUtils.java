// Stand-in for Google Mobile Ads' parcel helper (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a parcelable argument as a presence flag followed by its contents.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
