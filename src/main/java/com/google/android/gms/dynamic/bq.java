package com.google.android.gms.dynamic;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Glide's RegistersComponents under its short name. Glide keeps that interface package-private,
 * so its one method is declared here with the same signature.
 */
public interface bq {
    void registerComponents(Context context, Glide glide, Registry registry);
}
