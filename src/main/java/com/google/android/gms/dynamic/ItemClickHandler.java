package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Told which list position was clicked, with the clicked view.
 */
public interface ItemClickHandler {
    void onPositionClick(int position, View view);
}
