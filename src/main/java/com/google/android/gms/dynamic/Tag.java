/*
 * Empty interface with no methods, usable only as a type.
 */
package com.google.android.gms.dynamic;

public interface Tag {
}
