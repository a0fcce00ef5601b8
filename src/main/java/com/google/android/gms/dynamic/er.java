package com.google.android.gms.dynamic;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide NoTransition under its shrunk name; a is the shared instance.
 */
public final class er<R> implements fr<R> {
    @SuppressWarnings("rawtypes")
    public static final er a = new er();

    private er() {
    }

    @Override
    public boolean transition(R current, Transition.ViewAdapter adapter) {
        return NoTransition.<R>get().transition(current, adapter);
    }
}
