/*
 * RxJava Action that calls FileExploreSettingsActivity.persistSettings when run, so the save can
 * be chained into a reactive stream, for example as a completion callback, and executed on that
 * stream's scheduler.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.filebrowseredge.view.FileExploreSettingsActivity;

import io.reactivex.functions.Action;

public final class FileSettingsAction implements Action {
    private final FileExploreSettingsActivity settingsActivity;

    public FileSettingsAction(FileExploreSettingsActivity fileExploreSettingsActivity) {
        this.settingsActivity = fileExploreSettingsActivity;
    }

    @Override
    public final void run() {
        this.settingsActivity.persistSettings();
    }
}
