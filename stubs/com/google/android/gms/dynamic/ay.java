// Stand-in for Google Mobile Ads' INativeAdImage AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.net.Uri;
import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.formats.client.INativeAdImage.
 */
public interface ay extends IInterface {
    /** The image drawable, wrapped. */
    qw z();

    /** The image uri. */
    Uri w();

    /** The image scale. */
    double h();

    /** The width in pixels. */
    int l();

    /** The height in pixels. */
    int n();
}
