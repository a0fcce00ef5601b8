/*
 * Consumer that casts each received object to a list of yo0 entries and passes it to
 * setSelectedApps on the EditFolderActivity given at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class yp0 implements Consumer {
    private final EditFolderActivity a;

    public yp0(EditFolderActivity host) {
        this.a = host;
    }

    /**
     * Shows the stored entries of the folder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        // The cast is unchecked, so elements of another type fail only when read.
        a.setSelectedApps((List<yo0>) obj);
    }
}
