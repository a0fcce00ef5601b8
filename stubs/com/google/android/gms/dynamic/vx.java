// Stand-in for Google Mobile Ads' IAttributionInfo AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.formats.client.IAttributionInfo.
 */
public interface vx extends IInterface {
}
