package com.google.android.gms.dynamic;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * A base target that reports {@link Integer#MIN_VALUE} as both width and height and does nothing
 * when a size callback is removed.
 */
@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
  public final int width;
  public final int height;

  /**
   * Uses {@link Integer#MIN_VALUE} as the width and height.
   */
  public SizedTarget() {
    // Both default to Integer.MIN_VALUE, and getSize passes them to TargetUtil.isValidSize before
    // reporting.
    width = Integer.MIN_VALUE;
    height = Integer.MIN_VALUE;
  }

  /** This default implementation does nothing. */
  @Override
  public void removeCallback(SizeReadyCallback cb) {
  }

  /**
   * Reports the width and height to the callback immediately, or throws if they are not a valid
   * size.
   */
  @Override
  public final void getSize(SizeReadyCallback cb) {
    // An invalid pair throws before the callback runs, naming both values; otherwise the size is
    // reported at once, never deferred.
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
              + " but given width: "
              + width
              + " and height: "
              + height
              + ", either provide dimensions in the constructor"
              + " or call override()");
    }
    cb.onSizeReady(width, height);
  }
}
