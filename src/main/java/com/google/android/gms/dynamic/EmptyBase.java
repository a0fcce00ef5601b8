/*
 * Empty, non-final class with no members, open for subclassing.
 */
package com.google.android.gms.dynamic;

public class EmptyBase {}
