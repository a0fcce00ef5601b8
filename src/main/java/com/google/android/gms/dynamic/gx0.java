package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;

/**
 * Ad listener of the settings page's native ad; the page does nothing on ad events.
 */
public class gx0 extends ps {
    public gx0(EdgeSettingsActivity activity) {
    }
}
