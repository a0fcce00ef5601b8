/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.google.android.gms.dynamic;

public final class EmptyMarker {}
