/*
 * Captures the rating bar and checkbox at creation. On click it passes both, with the clicked
 * view, to the builder's onRatingSubmitted, which reads their state at that moment.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Submit button of the rating dialog.
 */
public final class qt0 implements View.OnClickListener {
    private final yt0.a a;
    private final RatingBar b;
    private final AppCompatCheckBox c;

    public qt0(yt0.a builder, RatingBar ratingBar, AppCompatCheckBox dontShowAgain) {
        this.a = builder;
        this.b = ratingBar;
        this.c = dontShowAgain;
    }

    @Override
    public void onClick(View view) {
        a.onRatingSubmitted(b, c, view);
    }
}
