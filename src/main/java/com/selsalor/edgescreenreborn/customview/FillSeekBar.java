/*
 * Horizontal fill bar. A FillView child's width is set to the share of this view's width given by
 * progress over maxVal. The constructor reads the fill color and a starting progress from styled
 * attributes and adds the fill child. setProgress clamps the value and resizes the child through
 * its layout params.
 */
package com.selsalor.edgescreenreborn.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.dynamic.zn0;
import com.tools.reborn.edgescreen.R;

public class FillSeekBar extends FrameLayout {

  public FillView fillView;
  public long progress;
  public double maxVal = 1;

  public FillSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, zn0.FillSeekBar, R.attr.fillseekbarViewStyle, 0);
    // Attribute index 0 holds the fill color and index 1 the progress. Each falls back to the
    // default given here when unset.
    int color = a.getInt(0, 0xa7b9b9b9);
    progress = a.getInt(1, 0);

    a.recycle();

    fillView = new FillView(context, null);
    fillView.setFillColor(color);
    // This is the width and height overload, so the fill starts zero pixels wide and matches the
    // parent's height.
    addView(fillView, 0, LayoutParams.MATCH_PARENT);
  }

  public void setMaxVal(double maxVal) {
    this.maxVal = maxVal;
  }

  public void setProgress(long progress) {
    // Values above maxVal are clamped. For example, 150 with maxVal 100 is stored as 100.
    this.progress = progress > maxVal ? (long) maxVal : progress;

    double scale = 1 - (this.progress / maxVal);

    // With width 200, maxVal 100 and progress 25, scale is 0.75, the offset is 150 and the fill
    // gets 200 - 150 = 50 pixels. Before layout getWidth() is 0, so the fill width becomes 0.
    int lefOffset = (int) (getWidth() * scale);

    ViewGroup.LayoutParams params = fillView.getLayoutParams();
    if (params != null) {
      FrameLayout.LayoutParams fParams = (FrameLayout.LayoutParams) params;
      fParams.width = this.getWidth() - lefOffset;
    }

    this.fillView.setLayoutParams(params);
  }

  public static class FillView extends View {

    public Paint paint;

    public FillView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);

      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
      );
      params.weight = 1;

      setLayoutParams(params);
    }

    public void setFillColor(int fillColor) {
      paint = new Paint();
      paint.setColor(fillColor);
      // Alpha 125 replaces any alpha carried by the supplied color.
      paint.setAlpha(125);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      // Paints one rectangle with the fill paint, so the paint must be set through setFillColor
      // before the first draw.
      canvas.drawRect(getLeft(), 0, getWidth(), getBottom(), paint);
    }
  }
}
