package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Glide RequestBuilder&lt;Drawable&gt; under its shrunk names: a(String)/a(int) load, a(ko)
 * transition, a(ImageView) into; J is the thumbnail request shown while this one loads.
 */
public class qi extends RequestBuilder<Drawable> {
    public RequestBuilder<Drawable> J;

    public qi(RequestBuilder<Drawable> other) {
        super(Drawable.class, other);
    }

    public qi a(String path) {
        load(path);
        return this;
    }

    public qi a(int resourceId) {
        load(resourceId);
        return this;
    }

    public qi a(ko options) {
        transition(options.a);
        return this;
    }

    public void a(ImageView view) {
        if (J != null) {
            thumbnail(J);
        }
        into(view);
    }
}
