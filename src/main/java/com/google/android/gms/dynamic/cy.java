/*
 * Client-side proxy for the binder interface named in the constructor. Each getter calls a with a
 * fixed code and G(), reads one value from the returned Parcel and then recycles it. Code 1 gives
 * a binder that is turned into qw, 2 a Uri, 3 a double, and 4 and 5 an int each.
 */
package com.google.android.gms.dynamic;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class cy extends x40 implements ay
{
    public cy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final qw z() {
        Parcel parcel = a(1, G());
        qw image = qw.a.a(parcel.readStrongBinder());
        // The value is read before recycling because a recycled Parcel must not be read again.
        parcel.recycle();
        return image;
    }

    @Override
    public final double h() {
        Parcel parcel = a(3, G());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final int l() {
        Parcel parcel = a(4, G());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final int n() {
        Parcel parcel = a(5, G());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final Uri w() {
        Parcel parcel = a(2, G());
        Uri uri = (Uri) y40.a(parcel, Uri.CREATOR);
        parcel.recycle();
        return uri;
    }
}
