/*
 * Draws a horizontal row of equal-size round dots, one per page, with one dot opaque and the rest
 * faded. init builds two shared dot drawables and one margin layout params object. setCount stores
 * the number of dots and recreates the children. setIndicatorItem then swaps drawables on the
 * existing children without recreating them. Every child shares the same two drawables, so
 * setDotColor changes all dots at once.
 */
package com.selsalor.edgescreenreborn.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tools.reborn.edgescreen.R;

public class CustomIndicator extends LinearLayout {

  public Context context;
  public GradientDrawable inactiveDot, activeDot;
  public int count = 0;
  public LayoutParams layoutParams;

  public CustomIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CustomIndicator(Context context) {
    super(context);
    init(context);
  }

  public CustomIndicator(Context context, AttributeSet attrs, int defStyleAtrr) {
    super(context, attrs, defStyleAtrr);
    init(context);
  }

  public void init(Context context) {
    this.context = context;
    setOrientation(HORIZONTAL);

    layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // Dimensions are read in pixels and rounded. Both dots use the inactive diameter, so they
    // differ only in opacity.
    int margin = (int) Math.round(getResources().getDimension(R.dimen.pager_bullet_indicator_dot_margin));
    int size = (int) Math.round(getResources().getDimension(R.dimen.pager_bullet_indicator_inactive_dot_diameter));
    layoutParams.setMargins(margin, 0, margin, 0);

    activeDot = new GradientDrawable();
    activeDot.setSize(size, size);
    activeDot.setShape(GradientDrawable.OVAL);
    activeDot.setColor(getResources().getColor(R.color.white));

    inactiveDot = new GradientDrawable();
    inactiveDot.setSize(size, size);
    inactiveDot.setShape(GradientDrawable.OVAL);
    inactiveDot.setColor(getResources().getColor(R.color.white));
    // Alpha 168 of 255 makes inactive dots partly transparent against the opaque active dot.
    inactiveDot.setAlpha(168);

  }

  public void setCount(int count) {
    this.count = count;
    rebuildDots();
  }

  public final void rebuildDots() {
    // Children are cleared before the count check, so a count of zero or below leaves the row
    // empty.
    removeAllViews();
    Drawable dot;
    if (count < 1) {
      return;
    }

    for (int i = 0; i < count; i++) {
      // After each rebuild the first dot is active, whatever position was shown before.
      dot = (i == 0) ? activeDot : inactiveDot;
      ImageView iv = new ImageView(context);
      iv.setScaleType(ImageView.ScaleType.CENTER);
      iv.setImageDrawable(dot);
      addView(iv, layoutParams);
    }
  }

  /**
   * A position outside 0 to count-1 matches no child, so every dot becomes inactive. Each child is
   * cast to ImageView, as rebuildDots creates them.
   */
  public void setIndicatorItem(int position) {
    if (count < 1) {
      return;
    }
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      ImageView iv = (ImageView) getChildAt(i);
      iv.setImageDrawable(i != position ? inactiveDot : activeDot);
    }
  }

  public void setDotColor(int color) {
    activeDot.setColor(color);
    inactiveDot.setColor(color);
    // Rebuilding after a color change also moves the active dot back to the first position.
    rebuildDots();
  }
}
