/*
 * Adds only a context constructor to ConstraintLayout, plus, in the nested a, a LayoutParams
 * constructor that passes the width and height to the superclass unchanged.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * androidx ConstraintLayout under its shrunk name; n6.a is ConstraintLayout.LayoutParams.
 */
public class n6 extends ConstraintLayout {

    public n6(Context context) {
        super(context);
    }

    public static class a extends ConstraintLayout.LayoutParams {

        public a(int width, int height) {
            super(width, height);
        }
    }
}
