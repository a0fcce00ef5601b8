// Stand-in for Google Mobile Ads MobileAds / its internal initializer (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Process-wide ads initializer. With no mediation adapters to start, initialization completes at
 * once and the listener (if any) is told on the main thread.
 */
public final class f80 {
    private static final f80 INSTANCE = new f80();

    private f80() {
    }

    public static f80 a() {
        return INSTANCE;
    }

    public void a(Context context, String applicationId, final xt listener) {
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
