/*
 * Contract for a collection of SelectableItem entries that supports adding and removing items,
 * plus separate per-item queries for selected and pinned state.
 */
package com.google.android.gms.dynamic;

public interface SelectableItemSet {
    void add(SelectableItem selectableItem);

    boolean contains(SelectableItem selectableItem);

    boolean isEmpty();

    boolean isPinned(SelectableItem selectableItem);

    boolean isSelected(SelectableItem selectableItem);

    void remove(SelectableItem selectableItem);
}
