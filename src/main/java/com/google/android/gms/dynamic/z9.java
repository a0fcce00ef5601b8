package com.google.android.gms.dynamic;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * androidx ViewPropertyAnimatorListenerAdapter under its shrunk names (empty callbacks to
 * override: b(View) start, a(View) end).
 */
public class z9 extends ViewPropertyAnimatorListenerAdapter implements y9 {

    @Override
    public void b(View view) {
    }

    @Override
    public void a(View view) {
    }

    @Override
    public void onAnimationStart(View view) {
        b(view);
    }

    @Override
    public void onAnimationEnd(View view) {
        a(view);
    }
}
