/*
 * Shows a chosen color as a tinted icon at the end of the view rather than as the text color.
 */
package com.selsalor.edgescreenreborn.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.gms.dynamic.y2;
import com.tools.reborn.edgescreen.R;

public class TextColorPreview extends y2 {
    public TextColorPreview(Context context) {
        super(context);
    }

    public TextColorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextColorPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTextColor(int color) {
        // Each call loads a new copy of ic_color_demo and mutates it, so the tint stays off other
        // uses of that resource. super is not called, so the text color stays as it was. If the
        // drawable is null, nothing changes.
        Drawable drawable = getContext().getDrawable(R.drawable.ic_color_demo);
        if (drawable != null) {
            drawable.mutate();
            drawable.setTint(color);
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
