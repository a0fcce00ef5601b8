/*
 * When run, calls t90.a on the stored context, puts the boolean from g60.i.e.a(t90.a) under
 * "measurementEnabled" in a Bundle, builds a value with fb0.a from the context, the two literals,
 * the stored origin and that Bundle, and passes its a() result to n00.a.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Bundle;

public final class AdsEventRunnable implements Runnable {

    public final Context context;
    public final String origin;

    public AdsEventRunnable(n00 owner, Context context, String origin) {
        this.context = context;
        this.origin = origin;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String str = this.origin;
        t90.a(context);
        Bundle bundle = new Bundle();
        i90<Boolean> measurementEnabledLocal = t90.a;
        bundle.putBoolean("measurementEnabled", g60.i.e.a(measurementEnabledLocal).booleanValue());
        n00.a(context, fb0.a(context, "FA-Ads", "am", str, bundle).a());
    }
}
