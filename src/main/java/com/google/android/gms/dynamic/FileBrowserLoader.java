/*
 * Callable that captures one File and returns FileBrowserEdgeView.readFileList for it, so the read
 * happens whenever and wherever call() is invoked.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.filebrowseredge.view.FileBrowserEdgeView;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileBrowserLoader implements Callable {
    private final File file;

    public FileBrowserLoader(File file) {
        this.file = file;
    }

    @Override
    public final Object call() {
        return FileBrowserEdgeView.readFileList(this.file);
    }
}
