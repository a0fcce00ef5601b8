/*
 * Empty interface; implementers take on no methods through it.
 */
package com.google.android.gms.dynamic;

public interface cv {
}
