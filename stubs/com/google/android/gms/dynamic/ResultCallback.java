// Stand-in for Play services com.google.android.gms.common.api.ResultCallback (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * Told the result of a Play services call.
 */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
