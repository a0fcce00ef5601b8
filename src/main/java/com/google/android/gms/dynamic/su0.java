package com.google.android.gms.dynamic;

/**
 * DAO of table recordings (implemented by tu0); callers cast to tu0 for its queries.
 */
public interface su0 {
}
