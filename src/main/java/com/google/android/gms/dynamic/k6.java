package com.google.android.gms.dynamic;

/**
 * An androidx base class kept only under its shrunk name (its library class could not be told
 * from its one use); s6 extends it with super(null).
 */
public abstract class k6 {

    protected k6(Object owner) {
    }
}
