/*
 * Declares fv, an interface with no members of its own.
 */
package com.google.android.gms.dynamic;

public interface fv {
}
