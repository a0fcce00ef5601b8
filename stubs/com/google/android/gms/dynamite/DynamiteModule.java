// Stand-in for com.google.android.gms.dynamite.DynamiteModule of play-services-basement (served
// on Maven Central, not on this build's class path). The served class names the policy
// VersionPolicy, its lookups VersionPolicy.zzb and its result VersionPolicy.zza (fields zza, zzb,
// zzc); the app's caller uses b, b.a and b.SelectionResult (fields a, b, c), so this file keeps
// the callers' names.
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * A module loaded from Google Play services. b is the policy choosing between the local and the
 * remote version of a module.
 */
public final class DynamiteModule {
    private DynamiteModule() {
    }

    /** Chooses which version of a module to load. */
    public interface b {
        SelectionResult a(Context context, String moduleName, a versions);

        /** Looks up module versions: a(context, name) local, a(context, name, true) remote. */
        interface a {
            int a(Context context, String moduleName);

            int a(Context context, String moduleName, boolean forceStaging);
        }

        /** The choice: a local version, b remote version, c which one (-1 local, 1 remote, 0 none). */
        final class SelectionResult {
            public int a = 0;
            public int b = 0;
            public int c = 0;
        }
    }
}
