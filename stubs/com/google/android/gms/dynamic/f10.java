// Stand-in for Google Mobile Ads' INativeContentAdMapper AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper.
 */
public interface f10 extends IInterface {
}
