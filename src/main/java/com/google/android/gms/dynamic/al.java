/*
 * Glide Resource under the name al; the static a wraps any Resource in an al whose four methods
 * forward to it.
 */
package com.google.android.gms.dynamic;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide Resource under its shrunk name.
 */
public interface al<Z> extends Resource<Z> {

    /** The real resource seen as an al. */
    static <Z> al<Z> a(final Resource<Z> resource) {
        // Null passes through and an existing al is returned as is, so repeated calls do not stack
        // wrappers.
        if (resource == null || resource instanceof al) {
            return (al<Z>) resource;
        }
        return new al<Z>() {
            @Override
            public Class<Z> getResourceClass() {
                return resource.getResourceClass();
            }

            @Override
            public Z get() {
                return resource.get();
            }

            @Override
            public int getSize() {
                return resource.getSize();
            }

            @Override
            public void recycle() {
                resource.recycle();
            }
        };
    }
}
