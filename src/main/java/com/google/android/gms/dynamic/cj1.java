/*
 * Static pass-throughs to commons-io moves: d moves a folder with its contents, e a single file.
 * When createDestDir is false and destDir is missing, the move fails with an IOException.
 */
package com.google.android.gms.dynamic;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * commons-io FileUtils, as the move task calls it.
 */
public final class cj1 {

    public static void d(File srcDir, File destDir, boolean createDestDir) throws IOException {
        FileUtils.moveDirectoryToDirectory(srcDir, destDir, createDestDir);
    }

    public static void e(File srcFile, File destDir, boolean createDestDir) throws IOException {
        FileUtils.moveFileToDirectory(srcFile, destDir, createDestDir);
    }
}
