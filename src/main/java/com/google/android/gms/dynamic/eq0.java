package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

public final class eq0 implements lb1 {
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
