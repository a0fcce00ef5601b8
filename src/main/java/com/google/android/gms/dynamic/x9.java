package com.google.android.gms.dynamic;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.WeakReference;

/**
 * androidx ViewPropertyAnimatorCompat under its shrunk names: holds the real animator of the view
 * a; a() cancel, a(long) setStartDelay, a(y9) setListener, b() start.
 */
public class x9 {
    public final WeakReference<View> a;
    private final ViewPropertyAnimatorCompat animator;

    public x9(View view) {
        a = new WeakReference<>(view);
        animator = ViewCompat.animate(view);
    }

    public void a() {
        animator.cancel();
    }

    public x9 a(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    public x9 a(y9 listener) {
        animator.setListener(listener);
        return this;
    }

    public void b() {
        animator.start();
    }
}
