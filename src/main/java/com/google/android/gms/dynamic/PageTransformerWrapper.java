package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageTransformerWrapper implements ViewPager.PageTransformer {
    public final PageTransformerType transformer;

    public PageTransformerWrapper(final PageTransformerType type) {

        this.transformer = type;

    }

    @Override
    public void transformPage(View page, float position) {
        // No transformation is applied.
    }

    /**
     * Styles a wrapper can be created with; the chosen value is kept in transformer.
     */
    public enum PageTransformerType {
        FLOW,
        DEPTH,
        ZOOM,
        SLIDE_OVER
    }
}
