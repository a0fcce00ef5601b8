/*
 * An RxJava Action that asks the edge manager activity to save its edges when it runs. The save
 * happens on whichever thread or scheduler runs the action.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import io.reactivex.functions.Action;

public final class py0 implements Action {
    private final EdgeManagerActivity activity;

    /**
     * Keeps the activity strongly referenced until run() is called.
     */
    public py0(EdgeManagerActivity edgeManagerActivity) {
        this.activity = edgeManagerActivity;
    }

    @Override
    public final void run() {
        this.activity.saveEdges();
    }
}
