/*
 * Declares an empty interface, so implementing it adds no methods to a class.
 */
package com.google.android.gms.dynamic;

public interface zq {
}
