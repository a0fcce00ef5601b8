// Stand-in for Google Mobile Ads' IMediaContent AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.formats.client.IMediaContent.
 */
public interface yx extends IInterface {
}
