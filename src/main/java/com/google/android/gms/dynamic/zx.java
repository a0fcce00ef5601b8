/*
 * Binder proxy bound to the IMediaContent descriptor; it adds no methods beyond those of x40.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;

public final class zx extends x40 implements yx {
    public zx(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
}
