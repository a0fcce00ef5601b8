/*
 * Image view that grows while pressed. On touch down it scales to scaleFactor over 350 ms using a
 * ut0 interpolator. On cancel or release it scales back to 1. Both the scale factor and the
 * interpolator are set up in init from styled attributes.
 */
package com.selsalor.edgescreenreborn.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.dynamic.ut0;
import com.google.android.gms.dynamic.zn0;

public class ImageViewClickAnimation extends AppCompatImageView {

  public float scaleFactor = 1.1f;
  public ut0 interpolator;

  public ImageViewClickAnimation(Context context) {
    // This constructor skips init, so scaleFactor keeps its 1.1 default and interpolator stays
    // null.
    super(context);
  }

  public ImageViewClickAnimation(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ImageViewClickAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (ev != null) {
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // ViewPropertyAnimator keeps the duration and interpolator set here for the scale-back
          // animations on cancel and up.
          animate().scaleX(scaleFactor)
              .scaleY(scaleFactor)
              .setDuration(350)
              .setInterpolator(interpolator)
              .start();
          break;
        case MotionEvent.ACTION_CANCEL:
          // No start() is needed; the animator starts on the next frame by itself.
          animate().scaleX(1).scaleY(1);
          break;
        case MotionEvent.ACTION_UP:
          animate().scaleX(1).scaleY(1);
          // Release still reaches the superclass, which handles the click.
          return super.onTouchEvent(ev);

      }
    }
    return super.onTouchEvent(ev);
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  @Override
  public void setImageResource(int resId) {
    try {
      super.setImageResource(resId);
    } catch (Throwable e) {
      // If the superclass load throws, the drawable is loaded directly from resources and set
      // instead.
      setImageDrawable(getResources().getDrawable(resId));
    }
  }

  public final void init(Context context, AttributeSet attrs) {
    interpolator = new ut0();
    TypedArray a = context.obtainStyledAttributes(attrs, zn0.ImageViewClickAnimation);
    // Attribute index 0 is the pressed scale. It defaults to 1.1, a 10% enlargement.
    scaleFactor = a.getFloat(0, 1.1f);
    a.recycle();
  }
}
