package com.google.android.gms.dynamic;

/**
 * DAO of table ContactModel (implemented by nu0); callers cast to nu0 for its queries.
 */
public interface mu0 {
}
