// Stands in for Google Mobile Ads' com.google.ads.mediation.AbstractAdViewAdapter (not served by
// Maven Central). Part of the plain ads stand-in: no ad is ever loaded or shown; it only carries
// the listener pairs the bundled mediation glue passes around.
package com.google.ads.mediation;

import com.google.android.gms.dynamic.fu;
import com.google.android.gms.dynamic.lu;
import com.google.android.gms.dynamic.oy;

public abstract class AbstractAdViewAdapter {

    /** A loaded content ad, wrapped for the mediation listener. */
    public static class c {
        public final oy a;

        public c(oy ad) {
            a = ad;
        }
    }

    /** The adapter with its app-event listener. */
    public static class e {
        public final AbstractAdViewAdapter a;
        public final fu b;

        public e(AbstractAdViewAdapter adapter, fu listener) {
            a = adapter;
            b = listener;
        }
    }

    /** The adapter with its native-ad listener. */
    public static class f {
        public final AbstractAdViewAdapter a;
        public final lu b;

        public f(AbstractAdViewAdapter adapter, lu listener) {
            a = adapter;
            b = listener;
        }
    }
}
