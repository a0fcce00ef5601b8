package com.google.android.gms.dynamic;

import android.view.View;

/**
 * A list that takes item clicks by position.
 */
public interface ClickDispatcher {
    void onItemClick(int position, View view);
}
