package com.google.android.gms.dynamic;

import androidx.core.content.FileProvider;

/**
 * androidx FileProvider under its shrunk name.
 */
public class o7 extends FileProvider {
}
