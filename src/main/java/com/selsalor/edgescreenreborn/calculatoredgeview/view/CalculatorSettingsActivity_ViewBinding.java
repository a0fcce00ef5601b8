package com.selsalor.edgescreenreborn.calculatoredgeview.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.TextColorPreview;
import com.xw.repo.BubbleSeekBar;

/**
 * Each field is taken from source by the layout id beside it. Renaming a field or an id means
 * changing its line here. tvColorBg is bound to tv_extra_color, not to a matching name.
 */
public class CalculatorSettingsActivity_ViewBinding implements Unbinder {
  public CalculatorSettingsActivity_ViewBinding(CalculatorSettingsActivity target, View source) {
    target.seekTextSize = sh.a(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = sh.a(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
    target.tvLabelColor = sh.a(source, R.id.tv_label_color, "field 'tvLabelColor'", TextColorPreview.class);
    target.tvEdgeColor = sh.a(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextColorPreview.class);
    target.tvColorBg = sh.a(source, R.id.tv_extra_color, "field 'tvColorBg'", TextColorPreview.class);
    target.tvSaveData = sh.a(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
    target.scrollContainer = sh.a(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.toolbar = sh.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
