/*
 * Wraps a Context with its own theme, resources and layout inflater, each created on first use and
 * cached. The theme comes from the style id in a, laid over a copy of the base context's theme.
 * Resources come from the base context, or from a context made for configuration d when d is set.
 * The inflater is a clone bound to this wrapper.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;

public class g1 extends ContextWrapper {
    public LayoutInflater c;
    public Configuration d;
    public Resources e;
    public int a;
    public Resources.Theme b;

    public g1() {
        super(null);
    }

    public g1(Context context, int i) {
        super(context);
        this.a = i;
    }

    public g1(Context context, Resources.Theme theme) {
        super(context);
        this.b = theme;
    }

    public int a() {
        return this.a;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Creates the theme only when none exists, then always applies style a with force true, so a
     * later call layers the new style onto the existing theme.
     */
    public final void b() {
        boolean createTheme = this.b == null;
        if (createTheme) {
            this.b = getResources().newTheme();
            Resources.Theme theme = getBaseContext().getTheme();
            if (theme != null) {
                this.b.setTo(theme);
            }
        }
        this.b.applyStyle(this.a, true);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public Resources getResources() {
        // Cached on the first call, so assigning d afterwards changes nothing.
        if (this.e == null) {
            Configuration configuration = this.d;
            if (configuration == null) {
                this.e = super.getResources();
            } else {
                this.e = createConfigurationContext(configuration).getResources();
            }
        }
        return this.e;
    }

    @Override
    public Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        if (this.c == null) {
            this.c = LayoutInflater.from(getBaseContext()).cloneInContext(this);
        }
        return this.c;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = this.b;
        if (theme != null) {
            return theme;
        }
        // A theme id of 0 falls back to Theme_AppCompat_Light.
        if (this.a == 0) {
            this.a = androidx.appcompat.R.style.Theme_AppCompat_Light;
        }
        b();
        return this.b;
    }

    @Override
    public void setTheme(int i) {
        // An unchanged id skips b().
        if (this.a != i) {
            this.a = i;
            b();
        }
    }
}
