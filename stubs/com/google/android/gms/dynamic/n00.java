// Stand-in for Google Mobile Ads' measurement event pinger (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.content.Context;
import android.util.Log;

/**
 * Sends ads measurement events. There is no ads service here, so an event is only logged.
 */
public final class n00 {
    public static void a(Context context, String event) {
        Log.d("Ads", "Measurement event not sent: " + event);
    }
}
