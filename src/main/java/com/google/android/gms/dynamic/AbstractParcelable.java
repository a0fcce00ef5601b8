/*
 * Base for parcelable classes that report no special contents, always returning zero.
 */
package com.google.android.gms.dynamic;

public abstract class AbstractParcelable implements zv {

    @Override
    public final int describeContents() {
        return 0;
    }
}
