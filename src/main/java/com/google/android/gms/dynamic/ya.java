package com.google.android.gms.dynamic;

import androidx.fragment.app.FragmentManager;

/**
 * androidx DialogFragment's show() under its shrunk name; implemented by DialogFragment
 * subclasses (an0), whose real show(FragmentManager, String) does the work.
 */
public interface ya {

    void show(FragmentManager manager, String tag);

    default void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
