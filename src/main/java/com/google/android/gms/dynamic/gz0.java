/*
 * Callable that runs CopyAndMoveView.loadFileInfo on the File given at construction only when call
 * runs, on whatever thread invokes it.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.filebrowseredge.view.CopyAndMoveView;

import java.io.File;
import java.util.concurrent.Callable;

public final class gz0 implements Callable {
    private final File a;

    public gz0(File dir) {
        this.a = dir;
    }

    @Override
    public final Object call() {
        return CopyAndMoveView.loadFileInfo(this.a);
    }
}
