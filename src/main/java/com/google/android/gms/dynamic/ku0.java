package com.google.android.gms.dynamic;

/**
 * DAO of table AccountObject (implemented by lu0); callers cast to lu0 for its queries.
 */
public interface ku0 {
}
