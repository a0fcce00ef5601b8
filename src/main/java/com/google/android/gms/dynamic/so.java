/*
 * Subclass of Glide's GifDrawable that adds no behaviour. Its constructor hands the context,
 * decoder, frame transformation, target size and first frame straight to the superclass.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Glide GifDrawable under its shrunk name.
 */
public class so extends GifDrawable {

    public so(Context context, GifDecoder decoder, Transformation<Bitmap> transformation,
            int width, int height, Bitmap firstFrame) {
        super(context, decoder, transformation, width, height, firstFrame);
    }
}
