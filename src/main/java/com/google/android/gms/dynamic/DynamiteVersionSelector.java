/*
 * Picks how one module lookup is recorded. When versions.a(context, moduleName) is nonzero, c
 * becomes -1. Otherwise versions.a with true is tried, and c becomes 1 when that is nonzero.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSelector implements DynamiteModule.b {

    @Override
    public final DynamiteModule.b.SelectionResult a(Context context, String moduleName, DynamiteModule.b.a versions) {
        DynamiteModule.b.SelectionResult result = new DynamiteModule.b.SelectionResult();
        result.a = versions.a(context, moduleName);
        int i = result.a;
        if (i != 0) {
            result.c = -1;
        } else {
            result.b = versions.a(context, moduleName, true);
            int i2 = result.b;
            if (i2 != 0) {
                result.c = 1;
            }
        }
        // When both lookups return 0, c is left as SelectionResult set it.
        return result;
    }
}
