package com.google.android.gms.dynamic;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * androidx FragmentPagerAdapter under its shrunk names: a(int) getItem, a() getCount,
 * a(ViewGroup, int) instantiateItem.
 */
public abstract class mb extends FragmentPagerAdapter {

    public mb(fb manager, int behavior) {
        super(manager.a, behavior);
    }

    public abstract Fragment a(int position);

    public abstract int a();

    public Object a(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return a(container, position);
    }
}
