/*
 * Keeps references to a top divider view and a bottom divider view for a nested scroll view. Its
 * scroll callback is empty, so this listener never shows, hides or changes either divider.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class DialogScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final View topDivider;
    public final View bottomDivider;

    public DialogScrollListener(View view, View view2) {
        this.topDivider = view;
        this.bottomDivider = view2;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scroll changes are not handled here.
    }

}
