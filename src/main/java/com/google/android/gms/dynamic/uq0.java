package com.google.android.gms.dynamic;

/**
 * Display side of the calculator engine rq0.
 */
public interface uq0 {
    /** Shows the expression being typed. */
    void a(String expression);

    /** Shows a committed result in place of the expression. */
    void c(String result);

    /** Shows the live value of the expression (empty when there is none). */
    void d(String preview);
}
