/*
 * Combines the bq and yp interfaces into one deprecated type that adds no members of its own.
 */
package com.google.android.gms.dynamic;

@Deprecated
public interface zp extends bq, yp {
}
