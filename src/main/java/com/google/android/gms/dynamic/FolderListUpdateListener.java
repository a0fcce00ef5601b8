/*
 * Acts as an RxJava Consumer that casts each emitted value to a List and hands it to the
 * folder-editing activity as its selected apps.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FolderListUpdateListener implements Consumer {
    private final EditFolderActivity activity;

    public FolderListUpdateListener(EditFolderActivity editFolderActivity) {
        this.activity = editFolderActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.setSelectedApps((List) obj);
    }
}
