// Stand-in for Google Mobile Ads' AdRequestParcel (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad request as sent to a mediation adapter. The values travel as one bundle.
 */
public final class l50 implements Parcelable {
    public static final Parcelable.Creator<l50> CREATOR = new Parcelable.Creator<l50>() {
        @Override
        public l50 createFromParcel(Parcel parcel) {
            return new l50(parcel.readBundle(l50.class.getClassLoader()));
        }

        @Override
        public l50[] newArray(int size) {
            return new l50[size];
        }
    };

    public final Bundle a;

    public l50(Bundle values) {
        a = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(a);
    }
}
