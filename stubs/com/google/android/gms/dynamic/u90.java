// Stand-in for Play services basement's BaseProxy (not served by Maven Central).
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
