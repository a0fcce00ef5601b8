/*
 * Receives the single settings result for CalculatorSettingsActivity and pushes it into that
 * activity's fields and widgets.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class cr0 implements SingleObserver {
  public final CalculatorSettingsActivity b;

  public cr0(CalculatorSettingsActivity activity) {
    this.b = activity;
  }

  @Override
  public void onSubscribe(Disposable subscription) {
    // Adding the subscription to the activity's disposables lets the activity cancel it along with
    // the rest of its work.
    b.disposables.add(subscription);
  }

  @Override
  public void onSuccess(Object obj) {
    CalculatorSettingsActivity activity = this.b;
    // The value must be an ey0. It is kept in edgeSettings; its g and d drive the two seek bars,
    // and e, h and l set the three text colours.
    ey0 edgeModel2 = (ey0) obj;
    activity.edgeSettings = edgeModel2;
    activity.seekEdgeRadius.setProgress(edgeModel2.g);
    activity.seekTextSize.setProgress(edgeModel2.d);
    activity.tvLabelColor.setTextColor(edgeModel2.e);
    activity.tvEdgeColor.setTextColor(edgeModel2.h);
    activity.tvColorBg.setTextColor(edgeModel2.l);
  }

  @Override
  public void onError(Throwable e) {
  }
}
