/*
 * Runs commons-io forceDelete on the background thread, which removes a folder together with its
 * whole tree. A missing or null file, or any exception, yields false. onPostExecute then logs the
 * outcome on the main thread.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.apache.commons.io.FileUtils;

import java.io.File;

/**
 * Deletes a file or a folder with its contents; the result is a Boolean.
 */
public class bz0 extends AsyncTask<String, Void, Object> {

    public String a = "AsyncDeleteTask";
    public File b;

    /**
     * The Context is not kept, and the String params of doInBackground are ignored.
     */
    public bz0(Context context, File file) {
        this.b = file;
    }

    @Override
    public Boolean doInBackground(String... params) {
        if (b == null || !b.exists()) {
            return false;
        }
        try {
            FileUtils.forceDelete(b);
        } catch (Exception e) {
            Log.d(a, "delete failed: " + e);
            return false;
        }
        return true;
    }

    public void a(Boolean deleted) {
        Log.d(a, "deleted " + b + ": " + deleted);
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast holds because every return path of doInBackground gives a Boolean.
        a((Boolean) result);
    }
}
