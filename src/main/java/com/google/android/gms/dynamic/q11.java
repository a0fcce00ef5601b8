/*
 * An RxJava mapping step. It casts the emitted value to a List, passes it to the fragment's
 * assignLetterIcons and emits that method's result downstream.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Gives the stored links their letter icons.
 */
public final class q11 implements Function {
    private final LinkFragment b;

    public q11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final Object apply(Object obj) {
        // Any emitted value that is not a List throws ClassCastException here.
        return b.assignLetterIcons((List) obj);
    }
}
