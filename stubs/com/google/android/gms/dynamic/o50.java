// Stand-in for Google Mobile Ads' AdSizeParcel (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The size of a banner ad. The values travel as one bundle.
 */
public final class o50 implements Parcelable {
    public static final Parcelable.Creator<o50> CREATOR = new Parcelable.Creator<o50>() {
        @Override
        public o50 createFromParcel(Parcel parcel) {
            return new o50(parcel.readBundle(o50.class.getClassLoader()));
        }

        @Override
        public o50[] newArray(int size) {
            return new o50[size];
        }
    };

    public final Bundle a;

    public o50(Bundle values) {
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
