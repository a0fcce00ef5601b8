/*
 * Rx consumer that casts each emitted value to ey0 and passes it, with the dy0 captured at
 * construction, to ContactsEdgeView.bindEdge; other types throw ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;

import io.reactivex.functions.Consumer;

public final class ls0 implements Consumer {
    private final ContactsEdgeView a;
    private final dy0 b;

    public ls0(ContactsEdgeView host, dy0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Hands the loaded style of the edge to ContactsEdgeView.bindEdge.
     */
    @Override
    public final void accept(Object obj) {
        a.bindEdge(b, (ey0) obj);
    }
}
