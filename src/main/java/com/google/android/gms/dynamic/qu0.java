package com.google.android.gms.dynamic;

/**
 * DAO of table LinkModel (implemented by ru0); callers cast to ru0 for its queries.
 */
public interface qu0 {
}
