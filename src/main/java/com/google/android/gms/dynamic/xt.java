/*
 * Single-method callback contract taking one wt argument through method a.
 */
package com.google.android.gms.dynamic;

public interface xt {
    void a(wt p0);
}
