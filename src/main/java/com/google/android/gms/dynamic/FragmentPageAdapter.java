package com.google.android.gms.dynamic;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * androidx FragmentPagerAdapter under a descriptive name; subclasses use the real member names.
 */
public abstract class FragmentPageAdapter extends FragmentPagerAdapter {

    public FragmentPageAdapter(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }
}
