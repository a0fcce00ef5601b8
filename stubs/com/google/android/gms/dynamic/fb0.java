// Stand-in for Google Mobile Ads' measurement event builder (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * An ads measurement event; a() gives it as the uri that reports it.
 */
public final class fb0 {
    private final String name;
    private final String type;
    private final String origin;
    private final Bundle params;

    private fb0(String name, String type, String origin, Bundle params) {
        this.name = name;
        this.type = type;
        this.origin = origin;
        this.params = params;
    }

    public static fb0 a(Context context, String name, String type, String origin, Bundle params) {
        return new fb0(name, type, origin, params);
    }

    public String a() {
        Uri.Builder builder = new Uri.Builder().scheme("event").authority(name).appendPath(type)
                .appendQueryParameter("origin", origin);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, String.valueOf(params.get(key)));
            }
        }
        return builder.build().toString();
    }
}
