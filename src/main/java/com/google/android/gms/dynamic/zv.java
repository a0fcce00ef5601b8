/*
 * Extends Parcelable with a shared string constant named NULL.
 */
package com.google.android.gms.dynamic;

import android.os.Parcelable;

public interface zv extends Parcelable {
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
