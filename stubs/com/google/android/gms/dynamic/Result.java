// Stand-in for Play services com.google.android.gms.common.api.Result (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * The result of a Play services call.
 */
public interface Result {
}
