/*
 * Shows dy0 items in a two-column vertical RecyclerView grid. The grid slides up when the view is
 * made visible, and slides down and then hides the whole view on slideOut. init inflates the
 * fast_select_view layout into this view, binds recyclerView through ButterKnife, loads both
 * animations, and builds a vx0 adapter with a gt0 callback that is given this view.
 * notifyItemSelected passes selections on to the bv0 listener registered by setOnFastSelectEvent,
 * and does nothing while none is set.
 */
package com.selsalor.edgescreenreborn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bv0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.gt0;
import com.google.android.gms.dynamic.vx0;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;

public class FastSelectView extends ConstraintLayout implements Animation.AnimationListener {

  public bv0 listener;
  public Context context;
  public List<dy0> items;
  public vx0 adapter;
  public vx0.a adapterListener;
  public Animation slideUpAnimation;
  public Animation slideDownAnimation;

  public RecyclerView recyclerView;

  public FastSelectView(Context context) {
    super(context);
    init(context);
  }

  public FastSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public FastSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public void init(Context context) {
    this.context = context;
    // Clears any existing children and detaches this view from a parent. Any failure here is
    // ignored, so inflation still runs.
    try {
      removeAllViews();
      if (getParent() != null) {
        ((ViewGroup) getParent()).removeView(this);
      }
    } catch (Throwable ignored) {
    }
    LayoutInflater.from(this.context).inflate(R.layout.fast_select_view, this, true);
    // Binding must follow inflation, because recyclerView is looked up in the inflated layout. It
    // must also come before the layout manager and adapter are set below.
    ButterKnife.bind(this, this);
    slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
    slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_bottom);
    // Both animations are forced to 300 ms, whatever the anim resources declare.
    slideUpAnimation.setDuration(300);
    slideDownAnimation.setDuration(300);
    slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        clearAnimation();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The view is hidden only after the slide-down finishes, so the list stays on screen while
        // it moves out.
        clearAnimation();
        FastSelectView.this.setVisibility(GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    adapterListener = new gt0(this);
    items = new ArrayList<>();
    adapter = new vx0(items, this.context, adapterListener);
    // Two spans, vertical orientation, not reversed.
    GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL,
        false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);
  }


  public void setItems(List<dy0> items) {
    this.items = items;
    // The field now refers to the caller's list, and that same list is handed to the adapter.
    adapter.a(this.items);
  }

  public void notifyItemSelected(int index, dy0 item) {
    if (listener != null) {
      listener.a(index, item);
    }
  }

  public void slideOut() {
    // Only the list is animated. The slide-down listener registered in init hides the whole view
    // when the animation ends.
    recyclerView.startAnimation(slideDownAnimation);
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    clearAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }

  public void setOnFastSelectEvent(bv0 listener) {
    this.listener = listener;
  }

  @Override
  public void setVisibility(int visibility) {

    if (visibility == VISIBLE) {
      // The null check skips the animation for any visibility change made before init has loaded
      // slideUpAnimation.
      if (slideUpAnimation != null) {
        recyclerView.startAnimation(slideUpAnimation);
      }
    }
    // The slide-up is started before the visibility actually changes.
    super.setVisibility(visibility);
  }
}
