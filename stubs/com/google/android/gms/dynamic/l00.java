// Stand-in for Google Mobile Ads' IInstreamAdLoadCallback AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback.
 */
public interface l00 extends IInterface {
}
