// Stand-in for Google Mobile Ads' native ad image (NativeAd.Image implementation; not served by
// Maven Central).
package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An image asset: b drawable, c source uri, d scale, e width and f height in pixels.
 */
public final class by extends it.b {
    public final Drawable b;
    public final Uri c;
    public final double d;
    public final int e;
    public final int f;

    public by(Drawable drawable, Uri uri, double scale, int width, int height) {
        b = drawable;
        c = uri;
        d = scale;
        e = width;
        f = height;
    }
}
