package com.google.android.gms.dynamic;

/**
 * Settings a releasable resource is built from.
 */
public final class ReleasableBuilder {
}
