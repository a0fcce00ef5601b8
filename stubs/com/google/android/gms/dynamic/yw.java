// Stand-in for play-services-basement's IDynamiteLoader binder interface
// (com.google.android.gms.dynamite.zzl in 17.5.0, served on Maven Central). Its proxy zw uses the
// short name yw and makes two of the served seven calls, so this file keeps the callers' name, as a
// marker.
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.dynamite.IDynamiteLoader.
 */
public interface yw extends IInterface {
}
