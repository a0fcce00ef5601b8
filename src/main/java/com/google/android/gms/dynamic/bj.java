package com.google.android.gms.dynamic;

import com.bumptech.glide.load.DataSource;

import java.util.EnumMap;
import java.util.Map;

/**
 * Glide DataSource under its shrunk name: one instance per real value, so callers compare with ==.
 */
public final class bj {
    private static final Map<DataSource, bj> VALUES = new EnumMap<>(DataSource.class);

    static {
        for (DataSource source : DataSource.values()) {
            VALUES.put(source, new bj(source));
        }
    }

    public static final bj MEMORY_CACHE = VALUES.get(DataSource.MEMORY_CACHE);

    public final DataSource b;

    private bj(DataSource source) {
        b = source;
    }

    public static bj a(DataSource source) {
        return VALUES.get(source);
    }
}
