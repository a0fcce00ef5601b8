/*
 * Builds an unchecked exception for a bad parcel read. Its message is the given text followed by
 * the parcel's current data position and total data size, for diagnosing malformed parcels.
 */
package com.google.android.gms.dynamic;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public ParcelException(String str, Parcel parcel) {
        super(new StringBuilder(MessageBuilder.calculateCapacity(str, 41)).append(str).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
    }
}
