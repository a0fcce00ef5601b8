// Stand-in for Play services basement's certificate loader (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.content.Context;

/**
 * Prepares certificate checks; keeps the application context.
 */
public final class SignatureInitializer {
    private static Context context;

    private SignatureInitializer() {
    }

    public static synchronized void initialize(Context appContext) {
        if (context == null && appContext != null) {
            context = appContext.getApplicationContext();
        }
    }
}
