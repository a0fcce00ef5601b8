package com.google.android.gms.dynamic;

/**
 * An item of a selectable list.
 */
public interface SelectableItem {
}
