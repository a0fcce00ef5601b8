/*
 * Final class with no members; only the implicit default constructor exists.
 */
package com.google.android.gms.dynamic;

public final class cw {

}
