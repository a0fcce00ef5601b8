// Stand-in for play-services-basement's certificate loader (zza(Context) of
// com.google.android.gms.common.zzc in 17.5.0, served on Maven Central). The served class is
// package-private in another package than its caller's, so this file keeps the callers' name.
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
