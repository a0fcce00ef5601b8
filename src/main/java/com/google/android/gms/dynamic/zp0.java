/*
 * Wraps an EditFolderActivity as a Callable, so that calling it runs the activity's
 * loadInstalledApps and returns that result unchanged.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

import java.util.concurrent.Callable;

public final class zp0 implements Callable {
    private final EditFolderActivity b;

    public zp0(EditFolderActivity activity) {
        this.b = activity;
    }

    @Override
    public final Object call() {
        return b.loadInstalledApps();
    }
}
