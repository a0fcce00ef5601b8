// Stand-in for Play services' IDynamiteLoader AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.dynamite.IDynamiteLoader.
 */
public interface yw extends IInterface {
}
