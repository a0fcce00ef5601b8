/*
 * Each PagerAdapter override forwards directly to its short-named counterpart, so subclasses
 * implement only the abstract methods. The ViewPager reaches them through getCount,
 * instantiateItem, destroyItem and isViewFromObject.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * androidx PagerAdapter under its shrunk names: a() getCount, a(Object) getItemPosition,
 * a(ViewGroup, int) instantiateItem, a(ViewGroup, int, Object) destroyItem,
 * a(View, Object) isViewFromObject.
 */
public abstract class qh extends PagerAdapter {

    public abstract int a();

    /**
     * By default this keeps PagerAdapter's answer, POSITION_UNCHANGED. Existing pages are
     * therefore not rebuilt on notifyDataSetChanged unless a subclass overrides it.
     */
    public int a(Object object) {
        return super.getItemPosition(object);
    }

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    /**
     * This must return true when the view is the page that instantiateItem returned for that
     * object, or the pager cannot match pages to views.
     */
    public abstract boolean a(View view, Object object);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public int getItemPosition(Object object) {
        return a(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return a(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return a(view, object);
    }
}
