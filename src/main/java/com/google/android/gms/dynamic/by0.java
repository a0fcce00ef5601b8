package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

/**
 * Receives the results of the screenshot manager w51.
 */
public interface by0 {
    /** A screenshot is ready. */
    void a(int id, Bitmap bitmap);

    void b();

    /** The background image is to be cleared. */
    void c();
}
