// Stand-in for Google Mobile Ads' mediation configuration parcel (String, Bundle; not served by
// Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mediation adapter configuration: a the format name, b the server parameters. Written as a
 * tagged-field parcel that g00 reads back (field 1 the string, field 2 the bundle).
 */
public final class h00 extends AbstractParcelable {
    public static final Parcelable.Creator<h00> CREATOR = new g00();

    private static final int OBJECT_HEADER = 20293;

    public final String a;
    public final Bundle b;

    public h00(String format, Bundle serverParameters) {
        a = format;
        b = serverParameters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int object = begin(parcel, OBJECT_HEADER);
        if (a != null) {
            int field = begin(parcel, 1);
            parcel.writeString(a);
            end(parcel, field);
        }
        if (b != null) {
            int field = begin(parcel, 2);
            parcel.writeBundle(b);
            end(parcel, field);
        }
        end(parcel, object);
    }

    /** Writes a header whose length is patched in by end(); returns where the data starts. */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(endPosition - start);
        parcel.setDataPosition(endPosition);
    }
}
