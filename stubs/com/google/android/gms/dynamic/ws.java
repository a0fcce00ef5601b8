// Stand-in for Google Mobile Ads com.google.android.gms.ads.InterstitialAd (not served by Maven
// Central). No ad service is contacted: every load reports no fill and no ad is ever shown.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. Field a is the loader behind it: a.a(request) loads, a.b() tells whether an ad
 * is loaded, a.c() shows it.
 */
public final class ws {
    public final b a;

    public ws(Context context) {
        a = new b(context);
    }

    /** Sets the ad unit id. */
    public final void a(String adUnitId) {
        a.b = adUnitId;
    }

    /** Sets the listener told about load results. */
    public final void a(ps listener) {
        a.c = listener;
    }

    /** The loader behind an {@link ws}. */
    public static final class b {
        public final Context a;
        public String b;
        public ps c;

        b(Context context) {
            a = context;
        }

        /** Loads an ad for the request. There is never an ad: the listener gets a no-fill failure. */
        public final void a(rs.b request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (c != null) {
                        c.a(rs.ERROR_CODE_NO_FILL);
                    }
                }
            });
        }

        /** Whether an ad is loaded and ready to show; never true here. */
        public final boolean b() {
            return false;
        }

        /** Shows the loaded ad; with none loaded nothing happens. */
        public final void c() {
        }
    }
}
