/*
 * Adapts EditFolderActivity.resolveIcons to an RxJava Function; each input is cast to List, and
 * the activity's result is returned unchanged.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;

import java.util.List;

import io.reactivex.functions.Function;

public final class cq0 implements Function {
  private final EditFolderActivity a;

  public cq0(EditFolderActivity activity) {
    this.a = activity;
  }

    @Override
    public final Object apply(Object obj) {
        return a.resolveIcons((List) obj);
    }
}
