package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsSettingsFragment;

public final class ws0 implements ViewTreeObserver.OnScrollChangedListener {
    private final ContactsSettingsFragment a;

    public ws0(ContactsSettingsFragment host) {
        this.a = host;
    }

    /**
     * Keeps the seek bar bubbles in place while the page scrolls.
     */
    @Override
    public final void onScrollChanged() {
        a.syncSeekBars();
    }
}
