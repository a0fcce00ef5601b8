/*
 * Enumerates three constants, UNKNOWN, MALE and FEMALE, whose ordinals follow that declared order.
 */
package com.google.android.gms.dynamic;

public enum zr {
    UNKNOWN, MALE, FEMALE
}
