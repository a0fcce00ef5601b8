// Stand-in for Google Mobile Ads' IVideoController AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.client.IVideoController.
 */
public interface VideoControllerInterface extends IInterface {
}
