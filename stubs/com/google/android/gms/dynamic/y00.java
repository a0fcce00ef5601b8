// Stand-in for Google Mobile Ads' IMediationAdapterListener AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener.
 */
public interface y00 extends IInterface {
}
