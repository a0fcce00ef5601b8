package com.google.android.gms.dynamic;

/**
 * androidx AppCompatActivity under a descriptive name; the same class as i0.
 */
public class BaseDialogActivity extends i0 {
}
