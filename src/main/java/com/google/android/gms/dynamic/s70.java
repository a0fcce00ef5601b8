/*
 * Client-side proxy sending IOnPaidEventListener calls to a remote IBinder.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;

public final class s70 extends x40 implements q70 {
    public s70(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }
}
