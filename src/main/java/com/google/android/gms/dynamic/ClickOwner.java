package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Owner of the position click listeners of a list.
 */
public interface ClickOwner {
    void onItemClick(int position, View view);
}
