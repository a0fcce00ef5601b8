/*
 * Empty interface with no methods; implementers only gain the type.
 */
package com.google.android.gms.dynamic;

public interface Marker2 {
}
