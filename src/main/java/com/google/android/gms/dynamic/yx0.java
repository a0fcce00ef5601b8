package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class yx0 implements ViewPager.PageTransformer {
    public final a transformer;

    public yx0(final a type) {

        this.transformer = type;

    }

    @Override
    public void transformPage(View page, float position) {
        // position is -1 for the page on the left, 0 for the current one and 1 for the right one.
        float abs = Math.abs(position);
        page.setTranslationX(0f);
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        if (abs >= 1f) {
            return;
        }
        switch (transformer) {
            case DEPTH:
                if (position > 0) {
                    // The incoming page stays in place, fading and shrinking behind the current one.
                    page.setTranslationX(-page.getWidth() * position);
                    page.setAlpha(1f - position);
                    float scale = 0.75f + 0.25f * (1f - position);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
                break;
            case SLIDE_OVER:
                if (position < 0) {
                    // The leaving page stays under the one sliding over it.
                    page.setTranslationX(-page.getWidth() * position);
                    float scale = 1f - 0.25f * abs;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(1f - abs);
                }
                break;
        }
    }

    /**
     * Styles a wrapper can be created with; the chosen value is kept in transformer.
     */
    public enum a {
        FLOW,
        DEPTH,
        ZOOM,
        SLIDE_OVER
    }
}
