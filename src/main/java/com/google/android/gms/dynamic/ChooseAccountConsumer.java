/*
 * Passes each value an RxJava stream emits on to the fragment's account-loaded callback.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.ChooseAccountFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ChooseAccountConsumer implements Consumer {

    private final ChooseAccountFragment fragment;

    public ChooseAccountConsumer(ChooseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a List throws ClassCastException at this cast.
        fragment.onAccountsLoaded((List)value);
    }
}
