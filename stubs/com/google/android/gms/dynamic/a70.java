// Stand-in for Google Mobile Ads' IAppEventListener AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.client.IAppEventListener.
 */
public interface a70 extends IInterface {
}
