package com.google.android.gms.dynamic;

import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.InputStream;

/**
 * Glide MarkEnforcingInputStream under its shrunk name.
 */
public class rr extends MarkEnforcingInputStream {

    public rr(InputStream in) {
        super(in);
    }
}
