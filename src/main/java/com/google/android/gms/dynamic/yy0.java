package com.google.android.gms.dynamic;

import java.util.ArrayList;

/**
 * One folder listing of the file browser, kept as parallel lists: a names, b types (0 audio,
 * 1 video, 2 image, 3 other file, 4 folder), c absolute paths, d detail texts.
 */
public class yy0 {
    public ArrayList<String> a = new ArrayList<>();
    public ArrayList<Integer> b = new ArrayList<>();
    public ArrayList<String> c = new ArrayList<>();
    public ArrayList<String> d = new ArrayList<>();
}
