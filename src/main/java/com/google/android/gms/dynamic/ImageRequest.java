package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide RequestBuilder&lt;Drawable&gt; under a descriptive name; the same class as qi, with
 * placeholder the request shown while this one loads.
 */
public class ImageRequest extends qi {
    public ImageRequest placeholder;

    public ImageRequest(RequestBuilder<Drawable> other) {
        super(other);
    }

    public ImageRequest apply(CrossFadeOptions options) {
        a(options);
        return this;
    }

    @Override
    public ViewTarget<ImageView, Drawable> into(ImageView view) {
        if (placeholder != null) {
            thumbnail(placeholder);
        }
        return super.into(view);
    }
}
