// Stand-in for Google Mobile Ads' ad metadata parcel (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Metadata reported with an ad. The values travel as one bundle.
 */
public final class AdMetadata implements Parcelable {
    public static final Parcelable.Creator<AdMetadata> CREATOR = new Parcelable.Creator<AdMetadata>() {
        @Override
        public AdMetadata createFromParcel(Parcel parcel) {
            return new AdMetadata(parcel.readBundle(AdMetadata.class.getClassLoader()));
        }

        @Override
        public AdMetadata[] newArray(int size) {
            return new AdMetadata[size];
        }
    };

    public final Bundle a;

    public AdMetadata(Bundle values) {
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
