/*
 * Rating-change listener that copies each new rating onto the RatingBar it was built with,
 * whichever bar reported the change.
 */
package com.google.android.gms.dynamic;

import android.widget.RatingBar;

public final class ot0 implements RatingBar.OnRatingBarChangeListener {
    private final RatingBar ratingBar;

    public ot0(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        this.ratingBar.setRating(rating);
    }
}
