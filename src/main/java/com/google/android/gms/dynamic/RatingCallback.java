package com.google.android.gms.dynamic;

/**
 * Told what the user did in the rating dialog: rated below the store threshold, or asked not to be
 * asked again.
 */
public interface RatingCallback {
    void onRated();

    void onRatingDismissed();
}
