/*
 * Declares a deprecated single-method contract that initializes an adapter, given a context and an
 * initialization callback.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

@Deprecated
public interface LegacyAdapterInitializer {
  /** Initializes the adapter's SDK. */
  void initialize(
      Context context,
      InitializationCallback initializationCallback);
}
