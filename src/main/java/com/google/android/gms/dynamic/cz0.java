/*
 * Background task that moves a file or directory from b to c using cj1. It returns true when the
 * move call completes and false on null inputs or any exception.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

public class cz0 extends AsyncTask<String, Void, Object>{

    public String a = "AsyncMoveTask";
    public File b;
    public File c;

    public cz0(Context context, File sourceFile, File targetFile){
        this.b = sourceFile;
        this.c = targetFile;
    }

    @Override
    public Boolean doInBackground(String... params) {
        // A null source or target returns false before any file system access.
        if(b == null || c == null){
            return false;
        }
        // The branch follows b.isDirectory(). A path that does not exist is not a directory, so it
        // takes the file branch.
        if(b.isDirectory()) {
            //folder -> folder
            try {
                cj1.d(b, c, true);
            }
            catch (Exception e){
                // The exception is logged under tag a and turned into a false result instead of
                // propagating.
                Log.d(a, "dir -> dir: error");
                return false;
            }
        }
        else{
            //file -> folder
            try {
                cj1.e(b, c, true);
            }
            catch (Exception e){
                Log.d(a, "file -> dir: error");
                return false;
            }
        }
        return true;
    }
}
