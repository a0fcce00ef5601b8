package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide under its shrunk names: b(Context) get, a() clearDiskCache, c(Context) with.
 */
public class ji {
    public final Glide b;

    private ji(Glide glide) {
        b = glide;
    }

    /** Glide.get(context). */
    public static ji b(Context context) {
        return new ji(Glide.get(context));
    }

    /** clearDiskCache(): called off the main thread. */
    public void a() {
        b.clearDiskCache();
    }

    /** Glide.with(context). */
    public static a c(Context context) {
        return new a(Glide.with(context));
    }

    /** The RequestManager from Glide.with: a(String) load, d(Drawable) load, e() asDrawable. */
    public static class a {
        public final RequestManager a;

        public a(RequestManager manager) {
            a = manager;
        }

        public qi a(String path) {
            return e().a(path);
        }

        public qi d(Drawable drawable) {
            qi request = e();
            request.load(drawable);
            return request;
        }

        public qi e() {
            return new qi(a.asDrawable());
        }
    }
}
