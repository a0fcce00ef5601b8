// Stand-in for Google Mobile Ads' IVideoController AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Remote video controller of an ad.
 */
public interface u70 extends IInterface {
}
