// Stand-in for Google Mobile Ads' internal flag registry (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.content.Context;

/**
 * The ads flags; a(context) prepares them for reading.
 */
public final class t90 {
    /** Whether ad measurement is enabled. */
    public static final i90<Boolean> a = new i90<>("gads:measurement_enabled", false);

    private static Context context;

    private t90() {
    }

    public static synchronized void a(Context appContext) {
        if (context == null && appContext != null) {
            context = appContext.getApplicationContext();
        }
    }
}
