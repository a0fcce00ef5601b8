// Stand-in for Google Mobile Ads MobileAds / its internal initializer (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Process-wide ads initializer. Initializing records the application id; with no mediation
 * adapters to start, initialization completes at once and the listener (if any) is told on the
 * main thread.
 */
public final class f80 {
    private static final f80 INSTANCE = new f80();

    private String appId;
    private boolean initialized;

    private f80() {
    }

    public static f80 a() {
        return INSTANCE;
    }

    public synchronized void a(Context context, String applicationId, final xt listener) {
        if (applicationId != null) {
            appId = applicationId;
        }
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(new wt());
                }
            });
        }
    }
}
