/*
 * Keeps the compound drawables in the text color: setting the text color also tints every drawable
 * that is present.
 */
package com.selsalor.edgescreenreborn.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.gms.dynamic.y2;

public class TextWithDrawable extends y2 {
    public TextWithDrawable(Context context) {
        super(context);
    }

    public TextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWithDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTextColor(int color) {
        // The left, top, right and bottom slots are visited, and empty slots are skipped. mutate
        // keeps each tint local to this view before super applies the same color to the text.
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate();
                drawable.setTint(color);
            }
        }
        super.setTextColor(color);
    }
}
