package com.google.android.gms.dynamic;

/**
 * advrecyclerview DraggableItemAnimator under its shrunk name.
 */
public class ql0 extends rl0 {
}
