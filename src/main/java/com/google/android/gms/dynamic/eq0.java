/*
 * RxJava Action that, when run, calls saveFolderToDatabase on the EditFolderActivity passed to its
 * constructor; it keeps no other state.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

import io.reactivex.functions.Action;

public final class eq0 implements Action {
    private final EditFolderActivity a;

    public eq0(EditFolderActivity host) {
        this.a = host;
    }

    /**
     * Saves the folder and its entries.
     */
    @Override
    public final void run() {
        a.saveFolderToDatabase();
    }
}
