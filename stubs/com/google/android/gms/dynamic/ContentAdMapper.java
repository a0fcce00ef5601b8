// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.NativeContentAdMapper (not
// served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.view.View;

import java.util.List;

/**
 * A mediated native content ad as an adapter maps it: h headline, i images, j body, k logo,
 * l call to action, m advertiser, f video controller; a/b whether the adapter records
 * impressions / handles clicks itself. The view hooks do nothing unless overridden.
 */
public class ContentAdMapper {
    public boolean a;
    public boolean b;
    public bt f;
    public String h;
    public List<it.b> i;
    public String j;
    public it.b k;
    public String l;
    public String m;
    private final Bundle extras = new Bundle();

    /** The ad choices view, if any. */
    public View a() {
        return null;
    }

    /** The extras bundle. */
    public Bundle b() {
        return extras;
    }

    /** Handles a click. */
    public void c() {
    }

    /** Records an impression. */
    public void d() {
    }

    /** Tracks the views. */
    public void e() {
    }

    /** Stops tracking the view. */
    public void f() {
    }

    /** The media view, if any. */
    public View g() {
        return null;
    }

    /** Tracks a view. */
    public void a(View view) {
    }
}
