package com.google.android.gms.dynamic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * androidx FragmentManager under its shrunk name: holds the activity's real manager.
 */
public class fb {
    public final FragmentManager a;

    public fb(FragmentManager manager) {
        a = manager;
    }

    /** getFragments(). */
    public List<Fragment> b() {
        return a.getFragments();
    }
}
