package com.google.android.gms.dynamic;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Decoding options for GIF images.
 */
public final class GifOptions {
  /**
   * Preferred format to decode GIF images with; defaults to {@link DecodeFormat#DEFAULT}.
   */
  public static final Option<DecodeFormat> decodeFormat =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  /**
   * Whether GIF animation is disabled.
   *
   * <p>The default value is {@code false}
   */
  public static final Option<Boolean> disableAnimation =
      Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

}
