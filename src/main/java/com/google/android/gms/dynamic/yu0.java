package com.google.android.gms.dynamic;

/**
 * DAO of table WidgetModel (implemented by zu0); callers cast to zu0 for its queries.
 */
public interface yu0 {
}
