/*
 * Rebuilds an h00 from a Parcel by walking field headers until the end position wv.b gives: field
 * 1 becomes the string, field 2 the Bundle, and fields that are absent stay null.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class g00 implements Parcelable.Creator<h00> {
    @Override
    public final h00 createFromParcel(Parcel parcel) {
        int end = wv.b(parcel);
        Bundle bundle = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits hold the field id, e.g. 0x00140002 gives 2.
            int i = 65535 & readInt;
            if (i == 1) {
                str = wv.b(parcel, readInt);
            } else if (i != 2) {
                wv.j(parcel, readInt);
            } else {
                bundle = wv.a(parcel, readInt);
            }
        }
        wv.d(parcel, end);
        return new h00(str, bundle);
    }

    @Override
    public final h00[] newArray(int i) {
        return new h00[i];
    }
}
