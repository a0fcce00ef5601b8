package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

/**
 * Lets showAddDialog be passed wherever a Runnable is expected.
 */
public final class fy0 implements Runnable {
    private final EdgeManagerActivity b;

    public fy0(EdgeManagerActivity edgeManagerActivity) {
        this.b = edgeManagerActivity;
    }

    @Override
    public final void run() {
        this.b.showAddDialog();
    }
}
