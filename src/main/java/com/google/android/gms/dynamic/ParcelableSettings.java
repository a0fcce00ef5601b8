/*
 * Immutable settings record that writes its four fields to an Android Parcel and is read back
 * through CREATOR.
 */
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends AbstractParcelable {

    public final String name;
    public final boolean enabled;
    public final int count;
    public final String description;

    /**
     * Parcel readers look this field up by its required name CREATOR.
     */
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableSettingsCreator();

    public ParcelableSettings(String name, boolean enabled, int count, String description) {
        this.name = name;
        this.enabled = enabled;
        this.count = count;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This first call's result goes to the closing call, bracketing fields 1 to 4 between
        // them.
        int parcelableSettingSize = wv.a(parcel);
        wv.a(parcel, 1, this.name, false);
        wv.a(parcel, 2, this.enabled);
        wv.a(parcel, 3, this.count);
        wv.a(parcel, 4, this.description, false);
        wv.l(parcel, parcelableSettingSize);
    }
}
