/*
 * The wrapped listener sees real-page positions for a pager with one extra page at each end. Each
 * selection also schedules a PageWrapRunnable 320 ms later. wrapAround jumps without animation
 * from an end page to its matching real page.
 */
package com.google.android.gms.dynamic;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

// Forwards page events with positions shifted to skip the extra edge pages of a looping pager
public class xx0 implements ViewPager.OnPageChangeListener {
    public ViewPager.OnPageChangeListener listener;
    public ViewPager viewPager;

    public xx0(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        this.viewPager = viewPager;
        this.listener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        ViewPager.OnPageChangeListener listener = this.listener;
        if (listener != null) {
            listener.onPageScrollStateChanged(i);
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        ViewPager.OnPageChangeListener listener = this.listener;
        if (listener != null) {
            // Scroll positions shift down by one without wrapping, so scrolling on the first extra
            // page reports -1.
            listener.onPageScrolled(i - 1, f, i2);
        }
    }

    @Override
    public void onPageSelected(int i) {
        this.viewPager.postDelayed(new PageWrapRunnable(this, i), 320);
        if (this.listener != null) {
            // Example with 5 adapter pages (lastIndex 4): selecting 0 reports 2, selecting 4
            // reports 0, and selecting 2 reports 1.
            int lastIndex = this.viewPager.getAdapter().getCount() - 1;
            if (i == 0) {
                this.listener.onPageSelected(lastIndex - 2);
            } else if (i == lastIndex) {
                this.listener.onPageSelected(0);
            } else {
                this.listener.onPageSelected(i - 1);
            }
        }
    }

    public void wrapAround(int i) {
        int lastIndex = Objects.requireNonNull(this.viewPager.getAdapter()).getCount() - 1;
        // With 5 pages, position 0 jumps to 3 and position 4 jumps to 1; any other position leaves
        // the pager where it is.
        if (i == 0) {
            this.viewPager.setCurrentItem(lastIndex - 1, false);
        } else if (i == lastIndex) {
            this.viewPager.setCurrentItem(1, false);
        }
    }
}
