package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's RequestManager (Glide.with) under a descriptive name; the same class as ji.a.
 */
public class ImageManager extends ji.a {

    public ImageManager(RequestManager manager) {
        super(manager);
    }

    public static ImageManager with(Context context) {
        return new ImageManager(Glide.with(context));
    }

    public ImageRequest load(String path) {
        ImageRequest request = new ImageRequest(a.asDrawable());
        request.load(path);
        return request;
    }

    /** A request for the drawable itself, used as the placeholder of another request. */
    public ImageRequest placeholder(Drawable drawable) {
        ImageRequest request = new ImageRequest(a.asDrawable());
        request.load(drawable);
        return request;
    }
}
