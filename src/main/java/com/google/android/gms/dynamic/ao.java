package com.google.android.gms.dynamic;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * Glide RecyclableBufferedInputStream under its shrunk names: a() fixMarkLimit, b() release.
 */
public class ao extends RecyclableBufferedInputStream {

    public ao(InputStream in, gl pool) {
        super(in, pool.a);
    }

    public void a() {
        fixMarkLimit();
    }

    public void b() {
        release();
    }
}
