/*
 * Passes the checkbox given at construction, together with the clicked view, to
 * yt0.a.onCancelClicked, so the handler receives that checkbox on each press.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Cancel button of the rating dialog.
 */
public final class pt0 implements View.OnClickListener {
    private final yt0.a a;
    private final AppCompatCheckBox b;

    public pt0(yt0.a builder, AppCompatCheckBox dontShowAgain) {
        this.a = builder;
        this.b = dontShowAgain;
    }

    @Override
    public void onClick(View view) {
        a.onCancelClicked(b, view);
    }
}
