package com.google.android.gms.dynamic;

/**
 * Marks the views that can be shown as a page of the edge panel.
 */
public interface au0 {
}
