/*
 * Lets a factory with shrunk names stand in for Glide's TransitionFactory. build converts Glide's
 * DataSource with bj.a and delegates to a, so an implementer only supplies a.
 */
package com.google.android.gms.dynamic;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Glide TransitionFactory under its shrunk name: a(dataSource, isFirstResource) build.
 */
public interface gr<R> extends TransitionFactory<R> {

    fr<R> a(bj dataSource, boolean isFirstResource);

    @Override
    default Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Returning fr<R> where a Transition<R> is expected compiles only because fr is a
        // Transition subtype.
        return a(bj.a(dataSource), isFirstResource);
    }
}
