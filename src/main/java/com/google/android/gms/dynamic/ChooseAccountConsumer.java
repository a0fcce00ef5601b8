package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.ChooseAccountFragment;

import java.util.List;

public final class ChooseAccountConsumer implements mb1 {

    private final ChooseAccountFragment fragment;

    public ChooseAccountConsumer(ChooseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        // This is a raw List cast, so element types are not checked here; a bad element fails only
        // when the fragment reads it.
        fragment.onAccountsLoaded((List)value);
    }
}
