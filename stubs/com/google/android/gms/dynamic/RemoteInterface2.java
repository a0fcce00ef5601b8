// Stand-in for Google Mobile Ads' IAdapterInitializationCallback AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback.
 */
public interface RemoteInterface2 extends IInterface {
}
