package com.google.android.gms.dynamic;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * Glide's AppliesOptions under its shrunk name (a super-interface of the deprecated GlideModule
 * zp). Glide keeps that interface package-private, so its one method is declared here with the
 * same signature.
 */
public interface yp {
    void applyOptions(Context context, GlideBuilder builder);
}
