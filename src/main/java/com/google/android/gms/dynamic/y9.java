/*
 * Lets implementers supply only start and end handling through b and a: the default start and end
 * callbacks forward to those two methods, while cancel does nothing.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * androidx ViewPropertyAnimatorListener under its shrunk names: b(View) onAnimationStart,
 * a(View) onAnimationEnd.
 */
public interface y9 extends ViewPropertyAnimatorListener {

    void b(View view);

    void a(View view);

    @Override
    default void onAnimationStart(View view) {
        b(view);
    }

    @Override
    default void onAnimationEnd(View view) {
        a(view);
    }

    @Override
    default void onAnimationCancel(View view) {
    }
}
