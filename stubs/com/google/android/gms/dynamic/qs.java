// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdLoader (not served by Maven Central).
// No ad service is contacted: every load reports no fill and no native ad is ever delivered.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads native ads. Built with {@link a}; a(request) starts a load, a() tells whether one is
 * still running.
 */
public final class qs {
    private final String adUnitId;
    private final qt.a nativeAdListener;
    private final jt options;
    private final ps adListener;
    private boolean loading;

    private qs(a builder) {
        adUnitId = builder.b;
        nativeAdListener = builder.c;
        options = builder.d;
        adListener = builder.e;
    }

    /** Starts loading an ad. None is available, so the ad listener gets a no-fill failure. */
    public final void a(rs request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (adListener != null) {
                    adListener.a(rs.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Whether a load is still running. */
    public final boolean a() {
        return loading;
    }

    /** Builder of a {@link qs}. */
    public static final class a {
        public final Context a;
        public final String b;
        public qt.a c;
        public jt d;
        public ps e;

        public a(Context context, String adUnitId) {
            a = context;
            b = adUnitId;
        }

        /** Sets the listener for loaded unified native ads. */
        public final a a(qt.a listener) {
            c = listener;
            return this;
        }

        /** Sets the native ad options. */
        public final a a(jt nativeAdOptions) {
            d = nativeAdOptions;
            return this;
        }

        /** Sets the listener for load results. */
        public final a a(ps listener) {
            e = listener;
            return this;
        }

        public final qs a() {
            return new qs(this);
        }
    }
}
