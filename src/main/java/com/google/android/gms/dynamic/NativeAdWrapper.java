package com.google.android.gms.dynamic;

/**
 * Wraps an instance of {@link NativeAdData} in an implementation of {@link
 * NativeAdBase}.
 */
public final class NativeAdWrapper extends NativeAdBase {
  /**
   * The wrapped ad is exposed as is; no other state is added.
   */
  public final NativeAdData nativeAd;

  public NativeAdWrapper(NativeAdData nativeAd) {
    this.nativeAd = nativeAd;
  }
}
