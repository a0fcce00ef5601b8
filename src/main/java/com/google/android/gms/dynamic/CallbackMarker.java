package com.google.android.gms.dynamic;

/**
 * Declares an empty interface with no methods, serving as a type marker.
 */
public interface CallbackMarker {}
