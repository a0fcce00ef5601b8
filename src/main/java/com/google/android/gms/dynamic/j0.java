package com.google.android.gms.dynamic;

import androidx.appcompat.app.AppCompatCallback;

/**
 * androidx AppCompatCallback under its shrunk name.
 */
public interface j0 extends AppCompatCallback {
}
