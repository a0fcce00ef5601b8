package com.google.android.gms.dynamic;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson TypeToken under its shrunk name; b is getType().
 */
public class wk0<T> extends TypeToken<T> {
    public final Type b = getType();

    protected wk0() {
        super();
    }
}
