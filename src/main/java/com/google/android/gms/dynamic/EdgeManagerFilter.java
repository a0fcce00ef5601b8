/*
 * Adapts EdgeManagerActivity.registerEdgeKeys into a Filter predicate: test casts its input to
 * List and returns whatever boolean the activity reports.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import java.util.List;

public final class EdgeManagerFilter implements Filter {
    private final EdgeManagerActivity activity;

    public EdgeManagerFilter(EdgeManagerActivity edgeManagerActivity) {
        this.activity = edgeManagerActivity;
    }

    @Override
    public final boolean test(Object obj) {
        return this.activity.registerEdgeKeys((List) obj);
    }
}
