/*
 * Reads fields in whatever order they appear until the parcel reaches the end position, so any
 * field absent from the parcel keeps null, false or 0.
 */
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ParcelableSettings from the tagged fields written by its writeToParcel: 1 name,
 * 2 enabled, 3 count, 4 description. Unknown fields are skipped.
 */
public final class ParcelableSettingsCreator implements Parcelable.Creator<ParcelableSettings> {
    @Override
    public ParcelableSettings createFromParcel(Parcel parcel) {
        int end = wv.b(parcel);
        String name = null;
        boolean enabled = false;
        int count = 0;
        String description = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id, and the high 16 bits carry the
            // field's size.
            switch (header & 0xFFFF) {
                case 1:
                    name = wv.b(parcel, header);
                    break;
                case 2:
                    enabled = readInt(parcel, header) != 0;
                    break;
                case 3:
                    count = readInt(parcel, header);
                    break;
                case 4:
                    description = wv.b(parcel, header);
                    break;
                default:
                    wv.j(parcel, header);
                    break;
            }
        }
        wv.d(parcel, end);
        return new ParcelableSettings(name, enabled, count, description);
    }

    @Override
    public ParcelableSettings[] newArray(int size) {
        return new ParcelableSettings[size];
    }

    private static int readInt(Parcel parcel, int header) {
        // When the high bits are all ones, the size did not fit in the header and follows as its
        // own int. For example, header 0x00040003 is field 3 with size 4, which is read as count.
        // Any size other than 4 throws.
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }
}
