package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Told which list position was clicked, with the clicked view.
 */
public interface ClickHandler {
    void onItemClick(int position, View view);
}
