// Stand-in for Google Mobile Ads' IOnPaidEventListener AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.client.IOnPaidEventListener.
 */
public interface q70 extends IInterface {
}
