// Stand-in for Google Mobile Ads' native ad image binder stub (INativeAdImage; not served by Maven
// Central).
package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An image asset served over binder.
 */
public final class rx extends z40 implements ay {
    private final Drawable drawable;
    private final Uri uri;
    private final double scale;
    private final int width;
    private final int height;

    public rx(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public qw z() {
        return new rw<>(drawable);
    }

    @Override
    public Uri w() {
        return uri;
    }

    @Override
    public double h() {
        return scale;
    }

    @Override
    public int l() {
        return width;
    }

    @Override
    public int n() {
        return height;
    }
}
