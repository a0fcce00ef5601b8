/*
 * Gives k6 subclasses a constructor passing null to k6, plus an overridable empty d().
 */
package com.google.android.gms.dynamic;

public abstract class s6 extends k6 {
    public void d() {
    }

    protected s6() {
        super(null);
    }
}
