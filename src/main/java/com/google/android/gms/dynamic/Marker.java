/*
 * Empty marker interface with no members, used only as a type tag.
 */
package com.google.android.gms.dynamic;

public interface Marker
{}
