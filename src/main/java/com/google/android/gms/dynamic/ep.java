/*
 * Adapts Glide's ResourceTranscoder to the shorter a(al, ij) form: transcode passes the Resource
 * through al.a and the Options into a new ij, then returns a's result.
 */
package com.google.android.gms.dynamic;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Glide ResourceTranscoder under its shrunk name: a(resource, options) transcode.
 */
public interface ep<Z, R> extends ResourceTranscoder<Z, R> {

    al<R> a(al<Z> toTranscode, ij options);

    @Override
    default Resource<R> transcode(Resource<Z> toTranscode, Options options) {
        return a(al.a(toTranscode), new ij(options));
    }
}
