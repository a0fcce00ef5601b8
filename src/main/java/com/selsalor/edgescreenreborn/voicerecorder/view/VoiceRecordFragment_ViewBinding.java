/*
 * Assigns VoiceRecordFragment's list and empty-label fields from the inflated view by id;
 * ButterKnife.bind in onCreateView runs this constructor before either field is used.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.ViewBinder;
import com.tools.reborn.edgescreen.R;

public class VoiceRecordFragment_ViewBinding implements Unbinder {
  public VoiceRecordFragment_ViewBinding(VoiceRecordFragment target, View source) {
    target.mRecordingsListView = ViewBinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecordingsListView'", RecyclerView.class);
    target.emptyListLabel = ViewBinder.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
  }

  /**
   * Does nothing, so the bound views stay assigned on the fragment after unbinding.
   */
  @Override
  public void unbind() {
  }
}
