package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.GestureSettingsActivity;

/**
 * Ad listener of the settings page's native ad; the page does nothing on ad events.
 */
public class ix0 extends ps {
    public ix0(GestureSettingsActivity activity) {
    }
}
