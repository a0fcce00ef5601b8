package com.google.android.gms.dynamic;

import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;

/**
 * advrecyclerview's item animator as callers declare it (the supertype of ql0). The one animator
 * the app makes is the draggable one, so this is advrecyclerview's DraggableItemAnimator.
 */
public class rl0 extends DraggableItemAnimator {
}
