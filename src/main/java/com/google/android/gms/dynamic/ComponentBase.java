package com.google.android.gms.dynamic;

/**
 * Base of component registries.
 */
public abstract class ComponentBase {
}
