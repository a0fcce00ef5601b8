/*
 * Text view that adds no behaviour of its own; each of its three constructors passes its arguments
 * unchanged to AppCompatTextView, so creating it in code or inflating it from XML with attributes
 * works.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * androidx AppCompatTextView under its shrunk name.
 */
public class y2 extends AppCompatTextView {

    public y2(Context context) {
        super(context);
    }

    public y2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public y2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
