// Stand-in for play-services-basement's binder proxy base (com.google.android.gms.internal.common
// .zzb in 17.5.0, served on Maven Central). Its caller uses the short name u90 with x40's G() and
// a(code, data) for the served a_() and zza(code, data), so this file keeps the callers' name and
// works as x40.
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Binder proxy base of the Play services interfaces; works as x40.
 */
public class u90 extends x40 {
    protected u90(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
