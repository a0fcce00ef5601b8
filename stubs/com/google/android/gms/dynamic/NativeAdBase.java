// Stand-in for Google Mobile Ads' native ad mapper base (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * Base of the native ad mappers.
 */
public abstract class NativeAdBase {
}
