/*
 * Runs the copy on the AsyncTask background thread with commons-io. A folder is copied with its
 * whole tree, and a single file is copied alone. Any exception is logged and becomes false.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.apache.commons.io.FileUtils;

import java.io.File;

/**
 * Copies a file or a folder (with its contents) into the target folder; the result is a Boolean.
 */
public class az0 extends AsyncTask<String, Void, Object> {

    /**
     * Log tag used for copy failures.
     */
    public String a = "AsyncCopyTask";
    public File b;
    public File c;

    /**
     * The Context is accepted but not kept, and the String params of doInBackground are ignored,
     * so the copy depends only on b and c.
     */
    public az0(Context context, File sourceFile, File targetDir) {
        this.b = sourceFile;
        this.c = targetDir;
    }

    @Override
    public Boolean doInBackground(String... params) {
        // A null source or target returns false before the file system is touched.
        if (b == null || c == null) {
            return false;
        }
        try {
            if (b.isDirectory()) {
                FileUtils.copyDirectoryToDirectory(b, c);
            } else {
                FileUtils.copyFileToDirectory(b, c);
            }
        } catch (Exception e) {
            Log.d(a, "copy failed: " + e);
            return false;
        }
        return true;
    }
}
