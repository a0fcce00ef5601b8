// Stand-in for Google Mobile Ads' NativeAdOptionsParcel (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Native ad options as sent to a mediation adapter. The values travel as one bundle.
 */
public final class ux implements Parcelable {
    public static final Parcelable.Creator<ux> CREATOR = new Parcelable.Creator<ux>() {
        @Override
        public ux createFromParcel(Parcel parcel) {
            return new ux(parcel.readBundle(ux.class.getClassLoader()));
        }

        @Override
        public ux[] newArray(int size) {
            return new ux[size];
        }
    };

    public final Bundle a;

    public ux(Bundle values) {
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
